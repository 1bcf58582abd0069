/*
 * Wraps the inflated date-interval picker layout so callers can reach its two RecyclerViews
 * without casting. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order and passes the found views to the private constructor.
 * getRoot returns the same LinearLayout that bind was given.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the activity_date_interval_picker_inner_contents layout, each looked up once in bind.
 */
public final class ActivityDateIntervalPickerInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView daysOfWeekListView;

  @NonNull
  public final RecyclerView calendarItemsListView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityDateIntervalPickerInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView daysOfWeekListView, @NonNull RecyclerView calendarItemsListView) {
    this.rootView = rootView;
    this.daysOfWeekListView = daysOfWeekListView;
    this.calendarItemsListView = calendarItemsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateIntervalPickerInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateIntervalPickerInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and parent only lends its layout params. Attaching is
    // done by addView below, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_date_interval_picker_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateIntervalPickerInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.daysOfWeekListView;
      RecyclerView daysOfWeekListView = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekListView == null) {
        break missingId;
      }

      id = R.id.calendarItemsListView;
      // Reached only once daysOfWeekListView was found, so if this lookup fails, id is
      // R.id.calendarItemsListView and the message names that view.
      RecyclerView calendarItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemsListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDateIntervalPickerInnerContentsBinding((LinearLayout) rootView, daysOfWeekListView, calendarItemsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
