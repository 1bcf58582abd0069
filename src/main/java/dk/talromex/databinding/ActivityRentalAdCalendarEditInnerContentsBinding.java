/*
 * Wraps a view tree whose root is a NestedScrollView and exposes nine of its descendants as typed
 * final fields: the from and to date-time cells, the all-day switch, the three repeat cells, and
 * the rentals title, description and list. Both inflate overloads end in bind, and callers can
 * also call bind on a tree they already have. bind looks up every id in a fixed order and builds
 * the instance only when all lookups succeed, so a returned binding never holds a null field.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SwitchCell;
import dk.talromex.view.widget.component.TextCell;

/**
 * Holds typed references to the views of the activity_rental_ad_calendar_edit_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalAdCalendarEditInnerContentsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as NestedScrollView because bind casts the supplied
   * root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FormCell fromDateTimeCell;

  @NonNull
  public final FormCell toDateTimeCell;

  @NonNull
  public final SwitchCell allDayCell;

  @NonNull
  public final FormCell repeatCell;

  @NonNull
  public final FormCell repeatUntilCell;

  @NonNull
  public final FormCell repeatEndCell;

  @NonNull
  public final SectionTitle rentalsSectionTitle;

  @NonNull
  public final TextCell rentalsDescriptionCell;

  @NonNull
  public final RecyclerView rentalsListView;

  /**
   * Private, so bind is the only way to get an instance. It stores references that bind has
   * already checked for null.
   */
  private ActivityRentalAdCalendarEditInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull FormCell fromDateTimeCell, @NonNull FormCell toDateTimeCell, @NonNull SwitchCell allDayCell, @NonNull FormCell repeatCell, @NonNull FormCell repeatUntilCell, @NonNull FormCell repeatEndCell, @NonNull SectionTitle rentalsSectionTitle, @NonNull TextCell rentalsDescriptionCell, @NonNull RecyclerView rentalsListView) {
    this.rootView = rootView;
    this.fromDateTimeCell = fromDateTimeCell;
    this.toDateTimeCell = toDateTimeCell;
    this.allDayCell = allDayCell;
    this.repeatCell = repeatCell;
    this.repeatUntilCell = repeatUntilCell;
    this.repeatEndCell = repeatEndCell;
    this.rentalsSectionTitle = rentalsSectionTitle;
    this.rentalsDescriptionCell = rentalsDescriptionCell;
    this.rentalsListView = rentalsListView;
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView, so callers can use scroll
   * view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdCalendarEditInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdCalendarEditInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent is passed only so the inflater can build layout
    // params for the root, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_rental_ad_calendar_edit_inner_contents, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because the call
      // is made on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdCalendarEditInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Any null check below breaks out of this block, skips the return and reaches the throw. The
    // checks run in field order: if repeatCell and rentalsListView were both missing, only
    // repeatCell would be named.
    missingId: {
      id = R.id.fromDateTimeCell;
      FormCell fromDateTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTimeCell == null) {
        break missingId;
      }

      id = R.id.toDateTimeCell;
      FormCell toDateTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (toDateTimeCell == null) {
        break missingId;
      }

      id = R.id.allDayCell;
      SwitchCell allDayCell = ViewBindings.findChildViewById(rootView, id);
      if (allDayCell == null) {
        break missingId;
      }

      id = R.id.repeatCell;
      FormCell repeatCell = ViewBindings.findChildViewById(rootView, id);
      if (repeatCell == null) {
        break missingId;
      }

      id = R.id.repeatUntilCell;
      FormCell repeatUntilCell = ViewBindings.findChildViewById(rootView, id);
      if (repeatUntilCell == null) {
        break missingId;
      }

      id = R.id.repeatEndCell;
      FormCell repeatEndCell = ViewBindings.findChildViewById(rootView, id);
      if (repeatEndCell == null) {
        break missingId;
      }

      id = R.id.rentalsSectionTitle;
      SectionTitle rentalsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalsSectionTitle == null) {
        break missingId;
      }

      id = R.id.rentalsDescriptionCell;
      TextCell rentalsDescriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalsDescriptionCell == null) {
        break missingId;
      }

      id = R.id.rentalsListView;
      RecyclerView rentalsListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsListView == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A root that is not a NestedScrollView
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityRentalAdCalendarEditInnerContentsBinding((NestedScrollView) rootView, fromDateTimeCell, toDateTimeCell, allDayCell, repeatCell, repeatUntilCell, repeatEndCell, rentalsSectionTitle, rentalsDescriptionCell, rentalsListView);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
