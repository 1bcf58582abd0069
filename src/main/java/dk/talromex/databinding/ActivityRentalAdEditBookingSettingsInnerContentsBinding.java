/*
 * Binds the inner contents of the rental-ad booking settings screen, a NestedScrollView holding
 * switches, form cells, section titles and footers, a notice, a delete button and two included
 * dividers. Both inflate overloads create the view tree and pass it to bind. bind resolves fifteen
 * ids in a fixed order and builds the holder only when every one is found; otherwise it throws
 * with the name of the first missing id. The two divider ids are first found as plain views and
 * then wrapped in their own DividerBinding. The holder therefore exposes nested bindings for them
 * rather than raw views.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SwitchCell;

import androidx.viewbinding.ViewBinding;

public final class ActivityRentalAdEditBookingSettingsInnerContentsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the NestedScrollView type kept.
   */
  private final NestedScrollView rootView;

  public final SwitchCell activeCell;

  public final SwitchCell allowAbroadCell;

  public final LinkSectionFooter allowAbroadSectionFooter;

  public final BaseCell calendarHorizonCell;

  public final SectionFooter calendarHorizonSectionFooter;

  public final SectionTitle calendarHorizonSectionTitle;

  public final BaseCell chargingTimeCell;

  /**
   * Held as a nested binding rather than a view, so callers reach the divider's contents through
   * this object; the same holds for the top divider below.
   */
  public final DividerBinding chargingTimeCellDividerBottomViewBinding;

  public final DividerBinding chargingTimeCellDividerTopViewBinding;

  public final SectionFooter chargingTimeSectionFooter;

  public final SectionTitle chargingTimeSectionTitle;

  public final ButtonCell deleteButtonCell;

  public final NoticeCell invalidPeriodNoticeCell;

  public final FormCell maximumPeriodCell;

  public final FormCell minimumPeriodCell;

  private ActivityRentalAdEditBookingSettingsInnerContentsBinding(NestedScrollView rootView,
      SwitchCell activeCell, SwitchCell allowAbroadCell, LinkSectionFooter allowAbroadSectionFooter,
      BaseCell calendarHorizonCell, SectionFooter calendarHorizonSectionFooter,
      SectionTitle calendarHorizonSectionTitle, BaseCell chargingTimeCell,
      DividerBinding chargingTimeCellDividerBottomViewBinding,
      DividerBinding chargingTimeCellDividerTopViewBinding,
      SectionFooter chargingTimeSectionFooter, SectionTitle chargingTimeSectionTitle,
      ButtonCell deleteButtonCell, NoticeCell invalidPeriodNoticeCell, FormCell maximumPeriodCell,
      FormCell minimumPeriodCell) {
    this.rootView = rootView;
    this.activeCell = activeCell;
    this.allowAbroadCell = allowAbroadCell;
    this.allowAbroadSectionFooter = allowAbroadSectionFooter;
    this.calendarHorizonCell = calendarHorizonCell;
    this.calendarHorizonSectionFooter = calendarHorizonSectionFooter;
    this.calendarHorizonSectionTitle = calendarHorizonSectionTitle;
    this.chargingTimeCell = chargingTimeCell;
    this.chargingTimeCellDividerBottomViewBinding = chargingTimeCellDividerBottomViewBinding;
    this.chargingTimeCellDividerTopViewBinding = chargingTimeCellDividerTopViewBinding;
    this.chargingTimeSectionFooter = chargingTimeSectionFooter;
    this.chargingTimeSectionTitle = chargingTimeSectionTitle;
    this.deleteButtonCell = deleteButtonCell;
    this.invalidPeriodNoticeCell = invalidPeriodNoticeCell;
    this.maximumPeriodCell = maximumPeriodCell;
    this.minimumPeriodCell = minimumPeriodCell;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityRentalAdEditBookingSettingsInnerContentsBinding inflate(
      LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityRentalAdEditBookingSettingsInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With false passed here, the inflater does not attach the view and parent only supplies
    // layout params. Attaching happens separately through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_rental_ad_edit_booking_settings_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRentalAdEditBookingSettingsInnerContentsBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup runs inside this labeled block, and the first null result breaks out before the
    // constructor call. Code after the block therefore always sees id set to the first missing
    // view; for example, if minimumPeriodCell alone is absent, all fourteen earlier lookups
    // succeed and the error names minimumPeriodCell.
    missingId: {
      id = R.id.activeCell;
      SwitchCell activeCell = rootView.findViewById(id);
      if (activeCell == null) {
        break missingId;
      }

      id = R.id.allowAbroadCell;
      SwitchCell allowAbroadCell = rootView.findViewById(id);
      if (allowAbroadCell == null) {
        break missingId;
      }

      id = R.id.allowAbroadSectionFooter;
      LinkSectionFooter allowAbroadSectionFooter = rootView.findViewById(id);
      if (allowAbroadSectionFooter == null) {
        break missingId;
      }

      id = R.id.calendarHorizonCell;
      BaseCell calendarHorizonCell = rootView.findViewById(id);
      if (calendarHorizonCell == null) {
        break missingId;
      }

      id = R.id.calendarHorizonSectionFooter;
      SectionFooter calendarHorizonSectionFooter = rootView.findViewById(id);
      if (calendarHorizonSectionFooter == null) {
        break missingId;
      }

      id = R.id.calendarHorizonSectionTitle;
      SectionTitle calendarHorizonSectionTitle = rootView.findViewById(id);
      if (calendarHorizonSectionTitle == null) {
        break missingId;
      }

      id = R.id.chargingTimeCell;
      BaseCell chargingTimeCell = rootView.findViewById(id);
      if (chargingTimeCell == null) {
        break missingId;
      }

      id = R.id.chargingTimeCellDividerBottomViewBinding;
      // The included divider is first found as a plain View, so a missing include is reported by
      // its own id through the same break path before any nested binding is attempted.
      View chargingTimeCellDividerBottomView = rootView.findViewById(id);
      if (chargingTimeCellDividerBottomView == null) {
        break missingId;
      }
      // Only reached once the view is known to be non-null; the nested DividerBinding is built
      // from that subtree and stored in place of the view.
      DividerBinding chargingTimeCellDividerBottomViewBinding = DividerBinding.bind(chargingTimeCellDividerBottomView);

      id = R.id.chargingTimeCellDividerTopViewBinding;
      // Handled the same way as the bottom divider: null check on the include id first, then
      // wrapping in a DividerBinding.
      View chargingTimeCellDividerTopView = rootView.findViewById(id);
      if (chargingTimeCellDividerTopView == null) {
        break missingId;
      }
      DividerBinding chargingTimeCellDividerTopViewBinding = DividerBinding.bind(chargingTimeCellDividerTopView);

      id = R.id.chargingTimeSectionFooter;
      SectionFooter chargingTimeSectionFooter = rootView.findViewById(id);
      if (chargingTimeSectionFooter == null) {
        break missingId;
      }

      id = R.id.chargingTimeSectionTitle;
      SectionTitle chargingTimeSectionTitle = rootView.findViewById(id);
      if (chargingTimeSectionTitle == null) {
        break missingId;
      }

      id = R.id.deleteButtonCell;
      ButtonCell deleteButtonCell = rootView.findViewById(id);
      if (deleteButtonCell == null) {
        break missingId;
      }

      id = R.id.invalidPeriodNoticeCell;
      NoticeCell invalidPeriodNoticeCell = rootView.findViewById(id);
      if (invalidPeriodNoticeCell == null) {
        break missingId;
      }

      id = R.id.maximumPeriodCell;
      FormCell maximumPeriodCell = rootView.findViewById(id);
      if (maximumPeriodCell == null) {
        break missingId;
      }

      id = R.id.minimumPeriodCell;
      FormCell minimumPeriodCell = rootView.findViewById(id);
      if (minimumPeriodCell == null) {
        break missingId;
      }

      // Needs the root to be a NestedScrollView; any other root type makes this cast throw
      // ClassCastException even after every lookup passed.
      return new ActivityRentalAdEditBookingSettingsInnerContentsBinding((NestedScrollView) rootView,
          activeCell, allowAbroadCell, allowAbroadSectionFooter, calendarHorizonCell,
          calendarHorizonSectionFooter, calendarHorizonSectionTitle, chargingTimeCell,
          chargingTimeCellDividerBottomViewBinding, chargingTimeCellDividerTopViewBinding,
          chargingTimeSectionFooter, chargingTimeSectionTitle, deleteButtonCell,
          invalidPeriodNoticeCell, maximumPeriodCell, minimumPeriodCell);
    }
    // getResourceName maps the recorded numeric id to its package:type/entry name, so the
    // NullPointerException message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
