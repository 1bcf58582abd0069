/*
 * Binds the activity_date_and_time_picker_inner_contents layout, exposing two RecyclerView lists,
 * a single time cell with its title and value TextViews, and the timesLayout container as final
 * fields over a ConstraintLayout root. inflate either creates the tree unattached or sizes it for
 * a parent and can add it, then always calls bind. bind finds all six children by id and throws a
 * NullPointerException that names the first one missing.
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

public final class ActivityDateAndTimePickerInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendarItemsListView;

  @NonNull
  public final RecyclerView daysOfWeekListView;

  @NonNull
  public final LinearLayout timeCell;

  @NonNull
  public final TextView timeCellTitle;

  @NonNull
  public final TextView timeCellValue;

  @NonNull
  public final LinearLayout timesLayout;

  private ActivityDateAndTimePickerInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calendarItemsListView, @NonNull RecyclerView daysOfWeekListView,
      @NonNull LinearLayout timeCell, @NonNull TextView timeCellTitle,
      @NonNull TextView timeCellValue, @NonNull LinearLayout timesLayout) {
    this.rootView = rootView;
    this.calendarItemsListView = calendarItemsListView;
    this.daysOfWeekListView = daysOfWeekListView;
    this.timeCell = timeCell;
    this.timeCellTitle = timeCellTitle;
    this.timeCellValue = timeCellValue;
    this.timesLayout = timesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateAndTimePickerInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateAndTimePickerInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root instead of the parent. The parent only lends
    // its layout-param rules, and adding happens below if requested.
    View root = inflater.inflate(R.layout.activity_date_and_time_picker_inner_contents, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateAndTimePickerInnerContentsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so it always names the child being searched. If timeCell is
    // absent, the break fires at the third lookup, and its title, value and timesLayout are not
    // checked.
    missingId: {
      id = R.id.calendarItemsListView;
      RecyclerView calendarItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemsListView == null) {
        break missingId;
      }

      id = R.id.daysOfWeekListView;
      RecyclerView daysOfWeekListView = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekListView == null) {
        break missingId;
      }

      id = R.id.timeCell;
      LinearLayout timeCell = ViewBindings.findChildViewById(rootView, id);
      if (timeCell == null) {
        break missingId;
      }

      id = R.id.timeCellTitle;
      TextView timeCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeCellTitle == null) {
        break missingId;
      }

      id = R.id.timeCellValue;
      TextView timeCellValue = ViewBindings.findChildViewById(rootView, id);
      if (timeCellValue == null) {
        break missingId;
      }

      id = R.id.timesLayout;
      LinearLayout timesLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes a ConstraintLayout root and
      // throws ClassCastException for any other root type.
      return new ActivityDateAndTimePickerInnerContentsBinding((ConstraintLayout) rootView,
          calendarItemsListView, daysOfWeekListView, timeCell, timeCellTitle, timeCellValue,
          timesLayout);
    }
    // getResourceName maps the failed id to a readable package:id/name string, so the message
    // names the missing view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
