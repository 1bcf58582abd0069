/*
 * Binds the activity_key_exchange_schedule_edit_day_inner_contents layout, a LinearLayout holding
 * nine child views, to typed final fields: three availability checkbox cells, a notice cell, an
 * intervals layout, add and remove buttons, a time-interval list and a bottom Space. inflate
 * builds the tree detached, attaches it only on request, and passes the root to bind. bind looks
 * the nine views up in a fixed order and throws with the resource name of the first missing one. A
 * binding it returns therefore has every field non-null.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.AppResources;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.NoticeCell;

public final class ActivityKeyExchangeScheduleEditDayInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCell addTimeIntervalButton;

  /**
   * Typed as Space here, whereas the duplicate-ride details binding types its bottomSpacing as
   * View. The element with this ID in this layout must match the type.
   */
  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final CheckboxCell fullAvailabilityCell;

  @NonNull
  public final CheckboxCell noAvailabilityCell;

  @NonNull
  public final NoticeCell overlappingTimesNoticeCell;

  @NonNull
  public final CheckboxCell partialAvailabilityCell;

  /**
   * A LinearLayout found by ID under the root LinearLayout; bind requires it just like every other
   * field.
   */
  @NonNull
  public final LinearLayout partialAvailabilityIntervalsLayout;

  @NonNull
  public final ButtonCell removeTimeIntervalButton;

  @NonNull
  public final RecyclerView timeIntervalsListView;

  /**
   * Only bind calls this, after all nine views have been found.
   */
  private ActivityKeyExchangeScheduleEditDayInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCell addTimeIntervalButton, @NonNull Space bottomSpacing,
      @NonNull CheckboxCell fullAvailabilityCell, @NonNull CheckboxCell noAvailabilityCell,
      @NonNull NoticeCell overlappingTimesNoticeCell,
      @NonNull CheckboxCell partialAvailabilityCell,
      @NonNull LinearLayout partialAvailabilityIntervalsLayout,
      @NonNull ButtonCell removeTimeIntervalButton, @NonNull RecyclerView timeIntervalsListView) {
    this.rootView = rootView;
    this.addTimeIntervalButton = addTimeIntervalButton;
    this.bottomSpacing = bottomSpacing;
    this.fullAvailabilityCell = fullAvailabilityCell;
    this.noAvailabilityCell = noAvailabilityCell;
    this.overlappingTimesNoticeCell = overlappingTimesNoticeCell;
    this.partialAvailabilityCell = partialAvailabilityCell;
    this.partialAvailabilityIntervalsLayout = partialAvailabilityIntervalsLayout;
    this.removeTimeIntervalButton = removeTimeIntervalButton;
    this.timeIntervalsListView = timeIntervalsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout this binding was built from.
    return rootView;
  }

  @NonNull
  public static ActivityKeyExchangeScheduleEditDayInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyExchangeScheduleEditDayInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching, if requested, is done
    // separately below.
    View root = inflater.inflate(AppResources.layout.activity_key_exchange_schedule_edit_day_inner_contents,
        parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyExchangeScheduleEditDayInnerContentsBinding bind(
      @NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every successful path returns inside the block, so the lines after it deal only with a
    // missing view.
    missingId: {
      // Checked first. If both this button and timeIntervalsListView are missing, the error names
      // addTimeIntervalButton, because the lookups stop at the first gap.
      ButtonCell addTimeIntervalButton = ViewBindings.findChildViewById(rootView, AppResources.id.addTimeIntervalButton);
      if (addTimeIntervalButton == null) {
        id = AppResources.id.addTimeIntervalButton;
        break missingId;
      }

      // The generic result is assigned to Space, so a view with this ID of another type fails with
      // ClassCastException instead of the missing-view error.
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, AppResources.id.bottomSpacing);
      if (bottomSpacing == null) {
        id = AppResources.id.bottomSpacing;
        break missingId;
      }

      CheckboxCell fullAvailabilityCell = ViewBindings.findChildViewById(rootView, AppResources.id.fullAvailabilityCell);
      if (fullAvailabilityCell == null) {
        id = AppResources.id.fullAvailabilityCell;
        break missingId;
      }

      CheckboxCell noAvailabilityCell = ViewBindings.findChildViewById(rootView, AppResources.id.noAvailabilityCell);
      if (noAvailabilityCell == null) {
        id = AppResources.id.noAvailabilityCell;
        break missingId;
      }

      NoticeCell overlappingTimesNoticeCell = ViewBindings.findChildViewById(rootView, AppResources.id.overlappingTimesNoticeCell);
      if (overlappingTimesNoticeCell == null) {
        id = AppResources.id.overlappingTimesNoticeCell;
        break missingId;
      }

      // partialAvailabilityCell, partialAvailabilityIntervalsLayout and the remove button are
      // checked in the same way. Each one is reported only if every view before it was found.
      CheckboxCell partialAvailabilityCell = ViewBindings.findChildViewById(rootView, AppResources.id.partialAvailabilityCell);
      if (partialAvailabilityCell == null) {
        id = AppResources.id.partialAvailabilityCell;
        break missingId;
      }

      LinearLayout partialAvailabilityIntervalsLayout = ViewBindings.findChildViewById(rootView, AppResources.id.partialAvailabilityIntervalsLayout);
      if (partialAvailabilityIntervalsLayout == null) {
        id = AppResources.id.partialAvailabilityIntervalsLayout;
        break missingId;
      }

      ButtonCell removeTimeIntervalButton = ViewBindings.findChildViewById(rootView, AppResources.id.removeTimeIntervalButton);
      if (removeTimeIntervalButton == null) {
        id = AppResources.id.removeTimeIntervalButton;
        break missingId;
      }

      RecyclerView timeIntervalsListView = ViewBindings.findChildViewById(rootView, AppResources.id.timeIntervalsListView);
      if (timeIntervalsListView == null) {
        id = AppResources.id.timeIntervalsListView;
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout for this
      // cast.
      return new ActivityKeyExchangeScheduleEditDayInnerContentsBinding((LinearLayout) rootView,
          addTimeIntervalButton, bottomSpacing, fullAvailabilityCell, noAvailabilityCell,
          overlappingTimesNoticeCell, partialAvailabilityCell,
          partialAvailabilityIntervalsLayout, removeTimeIntervalButton, timeIntervalsListView);
    }
    // Turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
