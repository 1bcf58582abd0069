/*
 * Binds the notification-preferences layout: twenty views under a NestedScrollView root. Most are
 * CheckboxCells grouped by topic, plus three SectionTitles and two TextCells. inflate creates the
 * tree and calls bind, which resolves the twenty ids in the same order as the fields and stops at
 * the first absent one with a NullPointerException naming it. Otherwise bind passes the root and
 * all twenty views to the private constructor. Every field is final, so a binding keeps pointing
 * at the views found at bind time.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextCell;

/**
 * Holds typed references to the views of the activity_notification_preferences_inner_contents layout, each looked up once in bind.
 */
public final class ActivityNotificationPreferencesInnerContentsBinding implements ViewBinding {
  /**
   * The scroll view that bind receives; getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Rentals have push, email and SMS cells here but no SectionTitle or explanation field; the
   * rides group that follows has both.
   */
  @NonNull
  public final CheckboxCell pushRentalsNotificationsCell;

  @NonNull
  public final CheckboxCell emailRentalsNotificationsCell;

  @NonNull
  public final CheckboxCell smsRentalsNotificationsCell;

  @NonNull
  public final SectionTitle ridesNotificationsSectionTitle;

  /**
   * Explanation text for the rides group, a TextCell rather than a checkbox.
   */
  @NonNull
  public final TextCell ridesNotificationsExplanationCell;

  @NonNull
  public final CheckboxCell pushRidesNotificationsCell;

  @NonNull
  public final CheckboxCell emailRidesNotificationsCell;

  @NonNull
  public final CheckboxCell smsRidesNotificationsCell;

  /**
   * The ride-alerts group has a title and an explanation but only push and email cells, no SMS
   * cell.
   */
  @NonNull
  public final SectionTitle rideAlertsNotificationsSectionTitle;

  @NonNull
  public final TextCell rideAlertsNotificationsExplanationCell;

  @NonNull
  public final CheckboxCell pushRideAlertsNotificationsCell;

  @NonNull
  public final CheckboxCell emailRideAlertsNotificationsCell;

  /**
   * Messages have push and email cells only and no title field.
   */
  @NonNull
  public final CheckboxCell pushMessagesNotificationsCell;

  @NonNull
  public final CheckboxCell emailMessagesNotificationsCell;

  /**
   * Points have a title but no explanation field, followed by push and email cells.
   */
  @NonNull
  public final SectionTitle pointsNotificationsSectionTitle;

  @NonNull
  public final CheckboxCell pushPointsNotificationsCell;

  @NonNull
  public final CheckboxCell emailPointsNotificationsCell;

  /**
   * News and offers close the list with push, email and SMS cells, like rentals and rides.
   */
  @NonNull
  public final CheckboxCell pushNewsAndOffersNotificationsCell;

  @NonNull
  public final CheckboxCell emailNewsAndOffersNotificationsCell;

  @NonNull
  public final CheckboxCell smsNewsAndOffersNotificationsCell;

  /**
   * Private; its twenty-one parameters arrive in field order, root first, and bind is the only
   * caller, so none of them is null.
   */
  private ActivityNotificationPreferencesInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull CheckboxCell pushRentalsNotificationsCell, @NonNull CheckboxCell emailRentalsNotificationsCell, @NonNull CheckboxCell smsRentalsNotificationsCell, @NonNull SectionTitle ridesNotificationsSectionTitle, @NonNull TextCell ridesNotificationsExplanationCell, @NonNull CheckboxCell pushRidesNotificationsCell, @NonNull CheckboxCell emailRidesNotificationsCell, @NonNull CheckboxCell smsRidesNotificationsCell, @NonNull SectionTitle rideAlertsNotificationsSectionTitle, @NonNull TextCell rideAlertsNotificationsExplanationCell, @NonNull CheckboxCell pushRideAlertsNotificationsCell, @NonNull CheckboxCell emailRideAlertsNotificationsCell, @NonNull CheckboxCell pushMessagesNotificationsCell, @NonNull CheckboxCell emailMessagesNotificationsCell, @NonNull SectionTitle pointsNotificationsSectionTitle, @NonNull CheckboxCell pushPointsNotificationsCell, @NonNull CheckboxCell emailPointsNotificationsCell, @NonNull CheckboxCell pushNewsAndOffersNotificationsCell, @NonNull CheckboxCell emailNewsAndOffersNotificationsCell, @NonNull CheckboxCell smsNewsAndOffersNotificationsCell) {
    this.rootView = rootView;
    this.pushRentalsNotificationsCell = pushRentalsNotificationsCell;
    this.emailRentalsNotificationsCell = emailRentalsNotificationsCell;
    this.smsRentalsNotificationsCell = smsRentalsNotificationsCell;
    this.ridesNotificationsSectionTitle = ridesNotificationsSectionTitle;
    this.ridesNotificationsExplanationCell = ridesNotificationsExplanationCell;
    this.pushRidesNotificationsCell = pushRidesNotificationsCell;
    this.emailRidesNotificationsCell = emailRidesNotificationsCell;
    this.smsRidesNotificationsCell = smsRidesNotificationsCell;
    this.rideAlertsNotificationsSectionTitle = rideAlertsNotificationsSectionTitle;
    this.rideAlertsNotificationsExplanationCell = rideAlertsNotificationsExplanationCell;
    this.pushRideAlertsNotificationsCell = pushRideAlertsNotificationsCell;
    this.emailRideAlertsNotificationsCell = emailRideAlertsNotificationsCell;
    this.pushMessagesNotificationsCell = pushMessagesNotificationsCell;
    this.emailMessagesNotificationsCell = emailMessagesNotificationsCell;
    this.pointsNotificationsSectionTitle = pointsNotificationsSectionTitle;
    this.pushPointsNotificationsCell = pushPointsNotificationsCell;
    this.emailPointsNotificationsCell = emailPointsNotificationsCell;
    this.pushNewsAndOffersNotificationsCell = pushNewsAndOffersNotificationsCell;
    this.emailNewsAndOffersNotificationsCell = emailNewsAndOffersNotificationsCell;
    this.smsNewsAndOffersNotificationsCell = smsNewsAndOffersNotificationsCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received; this binding has no separate rootLayout
    // field.
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPreferencesInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPreferencesInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it, and throws a
    // NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_notification_preferences_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPreferencesInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The lookups run top to bottom and each failure breaks out at once, so at most one view is
    // reported and later ids are not checked.
    missingId: {
      id = R.id.pushRentalsNotificationsCell;
      CheckboxCell pushRentalsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushRentalsNotificationsCell == null) {
        break missingId;
      }

      id = R.id.emailRentalsNotificationsCell;
      CheckboxCell emailRentalsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailRentalsNotificationsCell == null) {
        break missingId;
      }

      id = R.id.smsRentalsNotificationsCell;
      CheckboxCell smsRentalsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (smsRentalsNotificationsCell == null) {
        break missingId;
      }

      // A SectionTitle, not a CheckboxCell: the variable's declared type decides what
      // findChildViewById returns, so a view of another type under this id would fail with a
      // ClassCastException.
      id = R.id.ridesNotificationsSectionTitle;
      SectionTitle ridesNotificationsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ridesNotificationsSectionTitle == null) {
        break missingId;
      }

      // Fifth lookup; reaching it means the three rentals cells and the rides title were found.
      id = R.id.ridesNotificationsExplanationCell;
      TextCell ridesNotificationsExplanationCell = ViewBindings.findChildViewById(rootView, id);
      if (ridesNotificationsExplanationCell == null) {
        break missingId;
      }

      id = R.id.pushRidesNotificationsCell;
      CheckboxCell pushRidesNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushRidesNotificationsCell == null) {
        break missingId;
      }

      id = R.id.emailRidesNotificationsCell;
      CheckboxCell emailRidesNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailRidesNotificationsCell == null) {
        break missingId;
      }

      // Example: if only this cell is missing, the seven lookups above succeed and id stays
      // R.id.smsRidesNotificationsCell. The exception names it, and the twelve lookups after it
      // never run.
      id = R.id.smsRidesNotificationsCell;
      CheckboxCell smsRidesNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (smsRidesNotificationsCell == null) {
        break missingId;
      }

      // Ninth lookup and the second SectionTitle; the first eight cover rentals and rides.
      id = R.id.rideAlertsNotificationsSectionTitle;
      SectionTitle rideAlertsNotificationsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rideAlertsNotificationsSectionTitle == null) {
        break missingId;
      }

      id = R.id.rideAlertsNotificationsExplanationCell;
      TextCell rideAlertsNotificationsExplanationCell = ViewBindings.findChildViewById(rootView, id);
      if (rideAlertsNotificationsExplanationCell == null) {
        break missingId;
      }

      id = R.id.pushRideAlertsNotificationsCell;
      CheckboxCell pushRideAlertsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushRideAlertsNotificationsCell == null) {
        break missingId;
      }

      // Twelfth lookup, the last of the ride-alerts group; the two message cells come after it.
      id = R.id.emailRideAlertsNotificationsCell;
      CheckboxCell emailRideAlertsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailRideAlertsNotificationsCell == null) {
        break missingId;
      }

      // Thirteenth lookup: failing here means the twelve rentals, rides and ride-alerts views
      // above were all present.
      id = R.id.pushMessagesNotificationsCell;
      CheckboxCell pushMessagesNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushMessagesNotificationsCell == null) {
        break missingId;
      }

      id = R.id.emailMessagesNotificationsCell;
      CheckboxCell emailMessagesNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailMessagesNotificationsCell == null) {
        break missingId;
      }

      id = R.id.pointsNotificationsSectionTitle;
      SectionTitle pointsNotificationsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsNotificationsSectionTitle == null) {
        break missingId;
      }

      // Sixteenth lookup, right after the points title; the push and email points cells are the
      // only points checkboxes.
      id = R.id.pushPointsNotificationsCell;
      CheckboxCell pushPointsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushPointsNotificationsCell == null) {
        break missingId;
      }

      id = R.id.emailPointsNotificationsCell;
      CheckboxCell emailPointsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailPointsNotificationsCell == null) {
        break missingId;
      }

      // Eighteenth lookup; the news-and-offers group has no title field, so its cells follow the
      // points cells directly.
      id = R.id.pushNewsAndOffersNotificationsCell;
      CheckboxCell pushNewsAndOffersNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (pushNewsAndOffersNotificationsCell == null) {
        break missingId;
      }

      id = R.id.emailNewsAndOffersNotificationsCell;
      CheckboxCell emailNewsAndOffersNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (emailNewsAndOffersNotificationsCell == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all twenty views were found.
      id = R.id.smsNewsAndOffersNotificationsCell;
      CheckboxCell smsNewsAndOffersNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (smsNewsAndOffersNotificationsCell == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly; because many share the
      // type CheckboxCell, a swap would still compile and bind the wrong cells to fields. The cast
      // throws ClassCastException if rootView is not a NestedScrollView.
      return new ActivityNotificationPreferencesInnerContentsBinding((NestedScrollView) rootView, pushRentalsNotificationsCell, emailRentalsNotificationsCell, smsRentalsNotificationsCell, ridesNotificationsSectionTitle, ridesNotificationsExplanationCell, pushRidesNotificationsCell, emailRidesNotificationsCell, smsRidesNotificationsCell, rideAlertsNotificationsSectionTitle, rideAlertsNotificationsExplanationCell, pushRideAlertsNotificationsCell, emailRideAlertsNotificationsCell, pushMessagesNotificationsCell, emailMessagesNotificationsCell, pointsNotificationsSectionTitle, pushPointsNotificationsCell, emailPointsNotificationsCell, pushNewsAndOffersNotificationsCell, emailNewsAndOffersNotificationsCell, smsNewsAndOffersNotificationsCell);
    }
    // Reached only by a break; getResourceName turns the integer id into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
