/*
 * Wraps the inflated week-calendar availability layout in typed view fields: a header row, a
 * scroll view, the week grid, previous and next buttons, a week label, and seven numbered day and
 * date labels. The inflate methods inflate the layout and pass its root to bind. bind checks that
 * each of the twenty child ids is present before calling the private constructor, which only
 * stores the references. Once built, the binding never changes, and getRoot returns the
 * LinearLayout root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dk.talromex.R;
import dk.talromex.legacy.views.rental.search.rental_ads_calendar.RentalAdsCalendarWeekGrid;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRentalAdAvailabilityInnerContentsBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null, because bind refuses to construct the binding if any
   * lookup fails.
   */
  public final LinearLayout calendarHeaderLayout;

  public final ScrollView calendarScrollView;

  /**
   * The labels dateText0 to dateText6 and dayText0 to dayText6 are fourteen separate fields, not
   * arrays. Code that handles them by a 0–6 index must map each index to its field itself.
   */
  public final TextView dateText0;

  public final TextView dateText1;

  public final TextView dateText2;

  public final TextView dateText3;

  public final TextView dateText4;

  public final TextView dateText5;

  public final TextView dateText6;

  public final TextView dayText0;

  public final TextView dayText1;

  public final TextView dayText2;

  public final TextView dayText3;

  public final TextView dayText4;

  public final TextView dayText5;

  public final TextView dayText6;

  public final ImageView nextWeekButton;

  public final ImageView previousWeekButton;

  public final RentalAdsCalendarWeekGrid weekGrid;

  public final TextView weekText;

  /**
   * The constructor is private and only stores its arguments. bind is the only caller, so no
   * argument can be null here.
   */
  private ActivityRentalAdAvailabilityInnerContentsBinding(LinearLayout rootView,
      LinearLayout calendarHeaderLayout, ScrollView calendarScrollView, TextView dateText0,
      TextView dateText1, TextView dateText2, TextView dateText3, TextView dateText4,
      TextView dateText5, TextView dateText6, TextView dayText0, TextView dayText1,
      TextView dayText2, TextView dayText3, TextView dayText4, TextView dayText5, TextView dayText6,
      ImageView nextWeekButton, ImageView previousWeekButton, RentalAdsCalendarWeekGrid weekGrid,
      TextView weekText) {
    this.rootView = rootView;
    this.calendarHeaderLayout = calendarHeaderLayout;
    this.calendarScrollView = calendarScrollView;
    this.dateText0 = dateText0;
    this.dateText1 = dateText1;
    this.dateText2 = dateText2;
    this.dateText3 = dateText3;
    this.dateText4 = dateText4;
    this.dateText5 = dateText5;
    this.dateText6 = dateText6;
    this.dayText0 = dayText0;
    this.dayText1 = dayText1;
    this.dayText2 = dayText2;
    this.dayText3 = dayText3;
    this.dayText4 = dayText4;
    this.dayText5 = dayText5;
    this.dayText6 = dayText6;
    this.nextWeekButton = nextWeekButton;
    this.previousWeekButton = previousWeekButton;
    this.weekGrid = weekGrid;
    this.weekText = weekText;
  }

  /**
   * Runs twenty lookups in a fixed order: header, scroll view, the date labels, the day labels,
   * the two buttons, the grid, then the week label. It returns a binding only when all twenty
   * succeed. Otherwise it throws for the first id that was not found.
   */
  public static ActivityRentalAdAvailabilityInnerContentsBinding bind(View rootView) {
    int id;
    // The labeled block works as in the profile binding: id is set before each lookup, and any
    // failed check breaks past the return to the throw.
    missingId: {
      id = R.id.calendarHeaderLayout;
      LinearLayout calendarHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderLayout == null) {
        break missingId;
      }

      id = R.id.calendarScrollView;
      ScrollView calendarScrollView = ViewBindings.findChildViewById(rootView, id);
      if (calendarScrollView == null) {
        break missingId;
      }

      id = R.id.dateText0;
      TextView dateText0 = ViewBindings.findChildViewById(rootView, id);
      if (dateText0 == null) {
        break missingId;
      }

      id = R.id.dateText1;
      TextView dateText1 = ViewBindings.findChildViewById(rootView, id);
      if (dateText1 == null) {
        break missingId;
      }

      id = R.id.dateText2;
      TextView dateText2 = ViewBindings.findChildViewById(rootView, id);
      if (dateText2 == null) {
        break missingId;
      }

      id = R.id.dateText3;
      TextView dateText3 = ViewBindings.findChildViewById(rootView, id);
      if (dateText3 == null) {
        break missingId;
      }

      id = R.id.dateText4;
      TextView dateText4 = ViewBindings.findChildViewById(rootView, id);
      if (dateText4 == null) {
        break missingId;
      }

      id = R.id.dateText5;
      TextView dateText5 = ViewBindings.findChildViewById(rootView, id);
      if (dateText5 == null) {
        break missingId;
      }

      id = R.id.dateText6;
      TextView dateText6 = ViewBindings.findChildViewById(rootView, id);
      if (dateText6 == null) {
        break missingId;
      }

      id = R.id.dayText0;
      TextView dayText0 = ViewBindings.findChildViewById(rootView, id);
      if (dayText0 == null) {
        break missingId;
      }

      id = R.id.dayText1;
      TextView dayText1 = ViewBindings.findChildViewById(rootView, id);
      if (dayText1 == null) {
        break missingId;
      }

      id = R.id.dayText2;
      TextView dayText2 = ViewBindings.findChildViewById(rootView, id);
      if (dayText2 == null) {
        break missingId;
      }

      id = R.id.dayText3;
      TextView dayText3 = ViewBindings.findChildViewById(rootView, id);
      if (dayText3 == null) {
        break missingId;
      }

      id = R.id.dayText4;
      TextView dayText4 = ViewBindings.findChildViewById(rootView, id);
      if (dayText4 == null) {
        break missingId;
      }

      id = R.id.dayText5;
      TextView dayText5 = ViewBindings.findChildViewById(rootView, id);
      if (dayText5 == null) {
        break missingId;
      }

      id = R.id.dayText6;
      TextView dayText6 = ViewBindings.findChildViewById(rootView, id);
      if (dayText6 == null) {
        break missingId;
      }

      id = R.id.nextWeekButton;
      ImageView nextWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekButton == null) {
        break missingId;
      }

      id = R.id.previousWeekButton;
      ImageView previousWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (previousWeekButton == null) {
        break missingId;
      }

      id = R.id.weekGrid;
      RentalAdsCalendarWeekGrid weekGrid = ViewBindings.findChildViewById(rootView, id);
      if (weekGrid == null) {
        break missingId;
      }

      id = R.id.weekText;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even when
      // all twenty children were found.
      return new ActivityRentalAdAvailabilityInnerContentsBinding((LinearLayout) rootView,
          calendarHeaderLayout, calendarScrollView, dateText0, dateText1, dateText2, dateText3,
          dateText4, dateText5, dateText6, dayText0, dayText1, dayText2, dayText3, dayText4, dayText5,
          dayText6, nextWeekButton, previousWeekButton, weekGrid, weekText);
    }
    // Builds the error message from the full resource name of the id that was missing. For
    // example, if dayText3 is absent but all the date labels are present, the message names
    // id/dayText3, and the ids after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityRentalAdAvailabilityInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRentalAdAvailabilityInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own LinearLayout; a
    // non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_rental_ad_availability_inner_contents, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the same root that bind was given, so a caller who built the binding with
    // inflate(inflater) must attach this view to a hierarchy itself.
    return rootView;
  }
}
