/*
 * Binds the activity_multi_date_single_time_picker_inner_contents layout under a ConstraintLayout
 * root. The views are two RecyclerViews, a time row of a LinearLayout with title and value
 * TextViews, and a times LinearLayout. bind resolves all six ids in field order and builds the
 * binding only when each is present; otherwise it throws with the first missing id.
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
import androidx.viewbinding.ViewBindings;

public final class ActivityMultiDateSingleTimePickerInnerContentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Only the view is exposed: no adapter or layout manager is set here, so the owner of this
   * binding must attach them before the list shows items.
   */
  public final RecyclerView calendarItemsListView;

  public final RecyclerView daysOfWeekListView;

  /**
   * timeCell, timeCellTitle and timeCellValue are each found independently from the root. This
   * code does not require the title and value to sit inside timeCell; any descendant with those
   * ids matches.
   */
  public final LinearLayout timeCell;

  public final TextView timeCellTitle;

  public final TextView timeCellValue;

  public final LinearLayout timesLayout;

  private ActivityMultiDateSingleTimePickerInnerContentsBinding(ConstraintLayout rootView,
      RecyclerView calendarItemsListView, RecyclerView daysOfWeekListView, LinearLayout timeCell,
      TextView timeCellTitle, TextView timeCellValue, LinearLayout timesLayout) {
    this.rootView = rootView;
    this.calendarItemsListView = calendarItemsListView;
    this.daysOfWeekListView = daysOfWeekListView;
    this.timeCell = timeCell;
    this.timeCellTitle = timeCellTitle;
    this.timeCellValue = timeCellValue;
    this.timesLayout = timesLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params until it is added to
   * a container.
   */
  public static ActivityMultiDateSingleTimePickerInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMultiDateSingleTimePickerInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_date_single_time_picker_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMultiDateSingleTimePickerInnerContentsBinding bind(View rootView) {
    int id;
    missingId: {
      // If calendarItemsListView is missing, the break happens before daysOfWeekListView or any
      // later id is searched.
      id = R.id.calendarItemsListView;
      RecyclerView calendarItemsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarItemsListView == null) {
        break missingId;
      }

      id = R.id.daysOfWeekListView;
      RecyclerView daysOfWeekListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekListView == null) {
        break missingId;
      }

      id = R.id.timeCell;
      LinearLayout timeCell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeCell == null) {
        break missingId;
      }

      id = R.id.timeCellTitle;
      TextView timeCellTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeCellTitle == null) {
        break missingId;
      }

      id = R.id.timeCellValue;
      TextView timeCellValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeCellValue == null) {
        break missingId;
      }

      id = R.id.timesLayout;
      LinearLayout timesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timesLayout == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last step. It needs no null check, since rootView
      // is the view bind was called with.
      return new ActivityMultiDateSingleTimePickerInnerContentsBinding((ConstraintLayout) rootView,
          calendarItemsListView, daysOfWeekListView, timeCell, timeCellTitle, timeCellValue,
          timesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
