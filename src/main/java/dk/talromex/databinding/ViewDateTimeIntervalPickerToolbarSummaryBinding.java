/*
 * Gives code typed access to four text views, for date, date interval, time and time interval,
 * that a merge layout places directly into a caller-supplied parent. inflate adds the layout's
 * views to that parent and then hands the parent to bind. bind looks each view up by id and either
 * builds the binding or throws, naming the first id it could not find. getRoot therefore returns
 * the container the caller passed in, not a view from the layout.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

import java.util.Objects;

/**
 * Holds typed references to the views of the view_date_time_interval_picker_toolbar_summary layout, each looked up once in bind.
 */
public final class ViewDateTimeIntervalPickerToolbarSummaryBinding implements ViewBinding {
  /**
   * The view passed to bind; when the binding comes from inflate, this is the parent that received
   * the merged views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dateIntervalTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView timeIntervalTextView;

  private ViewDateTimeIntervalPickerToolbarSummaryBinding(@NonNull View rootView, @NonNull TextView dateTextView, @NonNull TextView dateIntervalTextView, @NonNull TextView timeTextView, @NonNull TextView timeIntervalTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.dateIntervalTextView = dateIntervalTextView;
    this.timeTextView = timeTextView;
    this.timeIntervalTextView = timeIntervalTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which becomes the root.
   */
  @NonNull
  public static ViewDateTimeIntervalPickerToolbarSummaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so inflating it needs a parent; a null parent fails
    // here with the message "parent" before the inflater runs.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, which is what places the merged views
    // inside parent.
    inflater.inflate(R.layout.view_date_time_interval_picker_toolbar_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDateTimeIntervalPickerToolbarSummaryBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Each lookup breaks out of this block on null and skips the construction below. For example,
    // if timeTextView is absent, id stays at R.id.timeTextView for the message, and
    // timeIntervalTextView is never searched.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dateIntervalTextView;
      TextView dateIntervalTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateIntervalTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.timeIntervalTextView;
      TextView timeIntervalTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeIntervalTextView == null) {
        break missingId;
      }

      return new ViewDateTimeIntervalPickerToolbarSummaryBinding((View) rootView, dateTextView, dateIntervalTextView, timeTextView, timeIntervalTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
