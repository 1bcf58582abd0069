/*
 * Wraps the scrollable inner contents of the rental-ad calendar blocking screen, exposing nine
 * child views under a NestedScrollView root. Callers either inflate the layout or pass an existing
 * root to bind. Both routes end in bind, which checks the ids one at a time in a fixed order. It
 * returns a holder only if all are present and otherwise throws NullPointerException naming the
 * first missing id. Because bind rejects nulls, every public field of a built holder is non-null.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SwitchCell;

import androidx.viewbinding.ViewBinding;

public final class ActivityRentalAdCalendarBlockingInnerContentsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a NestedScrollView rather than a plain View.
   */
  private final NestedScrollView rootView;

  public final SwitchCell allDayCell;

  public final ButtonCell deleteButton;

  public final Space deleteButtonTopSpacing;

  public final FormCell endDateTimeCell;

  public final FormCell repeatCell;

  public final FormCell repeatEndCell;

  public final SectionTitle repeatSectionTitle;

  public final FormCell repeatUntilCell;

  public final FormCell startDateTimeCell;

  private ActivityRentalAdCalendarBlockingInnerContentsBinding(NestedScrollView rootView,
      SwitchCell allDayCell, ButtonCell deleteButton, Space deleteButtonTopSpacing,
      FormCell endDateTimeCell, FormCell repeatCell, FormCell repeatEndCell,
      SectionTitle repeatSectionTitle, FormCell repeatUntilCell, FormCell startDateTimeCell) {
    this.rootView = rootView;
    this.allDayCell = allDayCell;
    this.deleteButton = deleteButton;
    this.deleteButtonTopSpacing = deleteButtonTopSpacing;
    this.endDateTimeCell = endDateTimeCell;
    this.repeatCell = repeatCell;
    this.repeatEndCell = repeatEndCell;
    this.repeatSectionTitle = repeatSectionTitle;
    this.repeatUntilCell = repeatUntilCell;
    this.startDateTimeCell = startDateTimeCell;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityRentalAdCalendarBlockingInnerContentsBinding inflate(
      LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityRentalAdCalendarBlockingInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the parent only supplies layout
    // params. The addView call below attaches instead, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rental_ad_calendar_blocking_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRentalAdCalendarBlockingInnerContentsBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block through break skips the return. The code after it therefore runs
    // only with id set to the first lookup that came back null; for example, a missing repeatCell
    // stops the search before repeatEndCell is tried.
    missingId: {
      id = R.id.allDayCell;
      SwitchCell allDayCell = rootView.findViewById(id);
      if (allDayCell == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ButtonCell deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // This spacer is required like every other child, so a layout without it fails binding even
      // though it holds no content.
      id = R.id.deleteButtonTopSpacing;
      Space deleteButtonTopSpacing = rootView.findViewById(id);
      if (deleteButtonTopSpacing == null) {
        break missingId;
      }

      id = R.id.endDateTimeCell;
      FormCell endDateTimeCell = rootView.findViewById(id);
      if (endDateTimeCell == null) {
        break missingId;
      }

      id = R.id.repeatCell;
      FormCell repeatCell = rootView.findViewById(id);
      if (repeatCell == null) {
        break missingId;
      }

      id = R.id.repeatEndCell;
      FormCell repeatEndCell = rootView.findViewById(id);
      if (repeatEndCell == null) {
        break missingId;
      }

      id = R.id.repeatSectionTitle;
      SectionTitle repeatSectionTitle = rootView.findViewById(id);
      if (repeatSectionTitle == null) {
        break missingId;
      }

      id = R.id.repeatUntilCell;
      FormCell repeatUntilCell = rootView.findViewById(id);
      if (repeatUntilCell == null) {
        break missingId;
      }

      id = R.id.startDateTimeCell;
      FormCell startDateTimeCell = rootView.findViewById(id);
      if (startDateTimeCell == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView; otherwise this cast throws ClassCastException
      // after all nine lookups have passed.
      return new ActivityRentalAdCalendarBlockingInnerContentsBinding((NestedScrollView) rootView,
          allDayCell, deleteButton, deleteButtonTopSpacing, endDateTimeCell, repeatCell,
          repeatEndCell, repeatSectionTitle, repeatUntilCell, startDateTimeCell);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is then
    // appended to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
