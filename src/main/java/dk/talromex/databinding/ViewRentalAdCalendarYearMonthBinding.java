/*
 * Holds typed references to the views of a calendar-month layout whose root is a ConstraintLayout:
 * a month header, a week-header row with seven nested day-of-week bindings, a week-number title,
 * and two RecyclerViews for days and week numbers. Both inflate overloads build the view tree and
 * pass its root to bind, and bind can also wrap a view inflated elsewhere. bind resolves the
 * children in a fixed order. It either returns an instance built only from successful lookups or
 * throws. The constructor is private and every field is final, so an instance never changes after
 * bind returns it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class ViewRentalAdCalendarYearMonthBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept with its concrete ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  /**
   * Each of the seven dayOfWeek fields holds a nested binding for a day-of-week layout rather than
   * the view itself, numbered 1 to 7 in the order bind resolves them.
   */
  public final ViewRentalAdCalendarDayOfWeekBinding dayOfWeek1TextViewBinding;

  public final ViewRentalAdCalendarDayOfWeekBinding dayOfWeek2TextViewBinding;

  public final ViewRentalAdCalendarDayOfWeekBinding dayOfWeek3TextViewBinding;

  public final ViewRentalAdCalendarDayOfWeekBinding dayOfWeek4TextViewBinding;

  public final ViewRentalAdCalendarDayOfWeekBinding dayOfWeek5TextViewBinding;

  public final ViewRentalAdCalendarDayOfWeekBinding dayOfWeek6TextViewBinding;

  public final ViewRentalAdCalendarDayOfWeekBinding dayOfWeek7TextViewBinding;

  /**
   * The days grid and the week-number column are separate RecyclerViews; this class only exposes
   * them and sets no adapter or layout manager on either.
   */
  public final RecyclerView daysList;

  public final TextView monthHeaderTextView;

  public final LinearLayout weekHeaderLayout;

  public final TextView weekNumberTitleTextView;

  public final RecyclerView weekNumbersList;

  private ViewRentalAdCalendarYearMonthBinding(ConstraintLayout rootView,
      ViewRentalAdCalendarDayOfWeekBinding dayOfWeek1TextViewBinding,
      ViewRentalAdCalendarDayOfWeekBinding dayOfWeek2TextViewBinding,
      ViewRentalAdCalendarDayOfWeekBinding dayOfWeek3TextViewBinding,
      ViewRentalAdCalendarDayOfWeekBinding dayOfWeek4TextViewBinding,
      ViewRentalAdCalendarDayOfWeekBinding dayOfWeek5TextViewBinding,
      ViewRentalAdCalendarDayOfWeekBinding dayOfWeek6TextViewBinding,
      ViewRentalAdCalendarDayOfWeekBinding dayOfWeek7TextViewBinding, RecyclerView daysList,
      TextView monthHeaderTextView, LinearLayout weekHeaderLayout, TextView weekNumberTitleTextView,
      RecyclerView weekNumbersList) {
    this.rootView = rootView;
    this.dayOfWeek1TextViewBinding = dayOfWeek1TextViewBinding;
    this.dayOfWeek2TextViewBinding = dayOfWeek2TextViewBinding;
    this.dayOfWeek3TextViewBinding = dayOfWeek3TextViewBinding;
    this.dayOfWeek4TextViewBinding = dayOfWeek4TextViewBinding;
    this.dayOfWeek5TextViewBinding = dayOfWeek5TextViewBinding;
    this.dayOfWeek6TextViewBinding = dayOfWeek6TextViewBinding;
    this.dayOfWeek7TextViewBinding = dayOfWeek7TextViewBinding;
    this.daysList = daysList;
    this.monthHeaderTextView = monthHeaderTextView;
    this.weekHeaderLayout = weekHeaderLayout;
    this.weekNumberTitleTextView = weekNumberTitleTextView;
    this.weekNumbersList = weekNumbersList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewRentalAdCalendarYearMonthBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so the XML
    // layout_ attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ViewRentalAdCalendarYearMonthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the LayoutParams, and the
    // manual addView keeps both paths ending in bind on the new root; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_rental_ad_calendar_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewRentalAdCalendarYearMonthBinding bind(View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its ID in id before calling findViewById, so whichever null check
      // breaks out leaves exactly that ID for the message after the block.
      id = R.id.dayOfWeek1TextViewBinding;
      View dayOfWeek1TextViewBinding = rootView.findViewById(id);
      if (dayOfWeek1TextViewBinding == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so
      // ViewRentalAdCalendarDayOfWeekBinding.bind only ever receives a non-null view here.
      ViewRentalAdCalendarDayOfWeekBinding binddayOfWeek1TextViewBinding = ViewRentalAdCalendarDayOfWeekBinding.bind(dayOfWeek1TextViewBinding);

      id = R.id.dayOfWeek2TextViewBinding;
      View dayOfWeek2TextViewBinding = rootView.findViewById(id);
      if (dayOfWeek2TextViewBinding == null) {
        break missingId;
      }
      ViewRentalAdCalendarDayOfWeekBinding binddayOfWeek2TextViewBinding = ViewRentalAdCalendarDayOfWeekBinding.bind(dayOfWeek2TextViewBinding);

      id = R.id.dayOfWeek3TextViewBinding;
      View dayOfWeek3TextViewBinding = rootView.findViewById(id);
      if (dayOfWeek3TextViewBinding == null) {
        break missingId;
      }
      ViewRentalAdCalendarDayOfWeekBinding binddayOfWeek3TextViewBinding = ViewRentalAdCalendarDayOfWeekBinding.bind(dayOfWeek3TextViewBinding);

      id = R.id.dayOfWeek4TextViewBinding;
      View dayOfWeek4TextViewBinding = rootView.findViewById(id);
      if (dayOfWeek4TextViewBinding == null) {
        break missingId;
      }
      ViewRentalAdCalendarDayOfWeekBinding binddayOfWeek4TextViewBinding = ViewRentalAdCalendarDayOfWeekBinding.bind(dayOfWeek4TextViewBinding);

      id = R.id.dayOfWeek5TextViewBinding;
      View dayOfWeek5TextViewBinding = rootView.findViewById(id);
      if (dayOfWeek5TextViewBinding == null) {
        break missingId;
      }
      ViewRentalAdCalendarDayOfWeekBinding binddayOfWeek5TextViewBinding = ViewRentalAdCalendarDayOfWeekBinding.bind(dayOfWeek5TextViewBinding);

      id = R.id.dayOfWeek6TextViewBinding;
      View dayOfWeek6TextViewBinding = rootView.findViewById(id);
      if (dayOfWeek6TextViewBinding == null) {
        break missingId;
      }
      ViewRentalAdCalendarDayOfWeekBinding binddayOfWeek6TextViewBinding = ViewRentalAdCalendarDayOfWeekBinding.bind(dayOfWeek6TextViewBinding);

      id = R.id.dayOfWeek7TextViewBinding;
      View dayOfWeek7TextViewBinding = rootView.findViewById(id);
      if (dayOfWeek7TextViewBinding == null) {
        break missingId;
      }
      ViewRentalAdCalendarDayOfWeekBinding binddayOfWeek7TextViewBinding = ViewRentalAdCalendarDayOfWeekBinding.bind(dayOfWeek7TextViewBinding);

      // Lookup order decides the error text: if both daysList and weekNumbersList are absent, the
      // exception names daysList because it is checked first.
      id = R.id.daysList;
      RecyclerView daysList = rootView.findViewById(id);
      if (daysList == null) {
        break missingId;
      }

      id = R.id.monthHeaderTextView;
      TextView monthHeaderTextView = rootView.findViewById(id);
      if (monthHeaderTextView == null) {
        break missingId;
      }

      id = R.id.weekHeaderLayout;
      LinearLayout weekHeaderLayout = rootView.findViewById(id);
      if (weekHeaderLayout == null) {
        break missingId;
      }

      id = R.id.weekNumberTitleTextView;
      TextView weekNumberTitleTextView = rootView.findViewById(id);
      if (weekNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.weekNumbersList;
      RecyclerView weekNumbersList = rootView.findViewById(id);
      if (weekNumbersList == null) {
        break missingId;
      }

      // This cast needs the bound root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ViewRentalAdCalendarYearMonthBinding((ConstraintLayout) rootView,
          binddayOfWeek1TextViewBinding, binddayOfWeek2TextViewBinding,
          binddayOfWeek3TextViewBinding, binddayOfWeek4TextViewBinding,
          binddayOfWeek5TextViewBinding, binddayOfWeek6TextViewBinding,
          binddayOfWeek7TextViewBinding, daysList, monthHeaderTextView, weekHeaderLayout,
          weekNumberTitleTextView, weekNumbersList);
    }
    // Reached only by a break. getResourceName turns the stored integer ID into its readable
    // package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
