/*
 * Binds the activity_date_and_time_interval_picker_inner_contents layout: two RecyclerView lists,
 * a LinearLayout named timesLayout, and two LinearLayout cells, fromTimeCell and toTimeCell, each
 * with its own title and value TextView. All nine children are found by id in bind before the
 * constructor runs, and both inflate overloads end in bind, so every public field is non-null once
 * an instance exists. The ConstraintLayout root is reached through getRoot.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Uses the same list ids and timesLayout id as the single-time picker binding, but binds a from
 * and to pair of cells in place of one time cell. The two classes stand alone and share no code.
 */
public final class ActivityDateAndTimeIntervalPickerInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendarItemsListView;

  @NonNull
  public final RecyclerView daysOfWeekListView;

  @NonNull
  public final LinearLayout fromTimeCell;

  @NonNull
  public final TextView fromTimeCellTitle;

  @NonNull
  public final TextView fromTimeCellValue;

  @NonNull
  public final LinearLayout timesLayout;

  @NonNull
  public final LinearLayout toTimeCell;

  @NonNull
  public final TextView toTimeCellTitle;

  @NonNull
  public final TextView toTimeCellValue;

  private ActivityDateAndTimeIntervalPickerInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calendarItemsListView, @NonNull RecyclerView daysOfWeekListView,
      @NonNull LinearLayout fromTimeCell, @NonNull TextView fromTimeCellTitle,
      @NonNull TextView fromTimeCellValue, @NonNull LinearLayout timesLayout,
      @NonNull LinearLayout toTimeCell, @NonNull TextView toTimeCellTitle,
      @NonNull TextView toTimeCellValue) {
    this.rootView = rootView;
    this.calendarItemsListView = calendarItemsListView;
    this.daysOfWeekListView = daysOfWeekListView;
    this.fromTimeCell = fromTimeCell;
    this.fromTimeCellTitle = fromTimeCellTitle;
    this.fromTimeCellValue = fromTimeCellValue;
    this.timesLayout = timesLayout;
    this.toTimeCell = toTimeCell;
    this.toTimeCellTitle = toTimeCellTitle;
    this.toTimeCellValue = toTimeCellValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateAndTimeIntervalPickerInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateAndTimeIntervalPickerInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Passing false keeps the returned view
    // the inflated ConstraintLayout rather than the parent, and bind depends on that.
    View root = inflater.inflate(R.layout.activity_date_and_time_interval_picker_inner_contents, parent, false);
    // addView is called on parent without a check, so true must come with a non-null parent or
    // this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateAndTimeIntervalPickerInnerContentsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Example: a layout that has toTimeCell but no toTimeCellTitle stops at the eighth lookup and
    // reports toTimeCellTitle; toTimeCellValue is then not looked up.
    missingId: {
      id = R.id.calendarItemsListView;
      // A null result means no view with this id exists below rootView; the following check turns
      // that into a break.
      RecyclerView calendarItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemsListView == null) {
        break missingId;
      }

      id = R.id.daysOfWeekListView;
      RecyclerView daysOfWeekListView = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekListView == null) {
        break missingId;
      }

      id = R.id.fromTimeCell;
      LinearLayout fromTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeCell == null) {
        break missingId;
      }

      id = R.id.fromTimeCellTitle;
      TextView fromTimeCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeCellTitle == null) {
        break missingId;
      }

      id = R.id.fromTimeCellValue;
      TextView fromTimeCellValue = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeCellValue == null) {
        break missingId;
      }

      id = R.id.timesLayout;
      LinearLayout timesLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesLayout == null) {
        break missingId;
      }

      id = R.id.toTimeCell;
      LinearLayout toTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (toTimeCell == null) {
        break missingId;
      }

      id = R.id.toTimeCellTitle;
      TextView toTimeCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (toTimeCellTitle == null) {
        break missingId;
      }

      id = R.id.toTimeCellValue;
      TextView toTimeCellValue = ViewBindings.findChildViewById(rootView, id);
      if (toTimeCellValue == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast needs a ConstraintLayout root, or it
      // throws ClassCastException instead of the missing-view error.
      return new ActivityDateAndTimeIntervalPickerInnerContentsBinding((ConstraintLayout) rootView,
          calendarItemsListView, daysOfWeekListView, fromTimeCell, fromTimeCellTitle,
          fromTimeCellValue, timesLayout, toTimeCell, toTimeCellTitle, toTimeCellValue);
    }
    // Only a break reaches here, so id is the missing child's id. getResourceName gives its
    // readable package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
