/*
 * Binds seven views under a NestedScrollView root: two SectionTitle headers, two RadioCell views,
 * a RecyclerView, a ButtonCell and a NoticeCell. inflate builds the tree and passes it to bind,
 * which checks each id in declaration order. Success returns a binding through the private
 * constructor. The first absent id ends the lookups with a NullPointerException that names it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.RadioCell;
import dk.talromex.view.widget.component.SectionTitle;

/**
 * Holds typed references to the views of the activity_rental_contract_report_incidents_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalContractReportIncidentsInnerContentsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot after bind has cast it to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SectionTitle carDamagedSectionTitle;

  /**
   * The two RadioCell fields are separate lookups, and nothing in this class links or groups them.
   */
  @NonNull
  public final RadioCell carWasNotDamagedCell;

  @NonNull
  public final RadioCell carWasDamagedCell;

  @NonNull
  public final SectionTitle reportDamageSectionTitle;

  /**
   * Only the reference is stored; this class sets no adapter on the RecyclerView.
   */
  @NonNull
  public final RecyclerView reportedListView;

  @NonNull
  public final ButtonCell reportMoreDamageButtonCell;

  @NonNull
  public final NoticeCell whatHappensNowCell;

  /**
   * Reached only from bind with seven non-null views; it copies them into the final fields without
   * checks.
   */
  private ActivityRentalContractReportIncidentsInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull SectionTitle carDamagedSectionTitle, @NonNull RadioCell carWasNotDamagedCell, @NonNull RadioCell carWasDamagedCell, @NonNull SectionTitle reportDamageSectionTitle, @NonNull RecyclerView reportedListView, @NonNull ButtonCell reportMoreDamageButtonCell, @NonNull NoticeCell whatHappensNowCell) {
    this.rootView = rootView;
    this.carDamagedSectionTitle = carDamagedSectionTitle;
    this.carWasNotDamagedCell = carWasNotDamagedCell;
    this.carWasDamagedCell = carWasDamagedCell;
    this.reportDamageSectionTitle = reportDamageSectionTitle;
    this.reportedListView = reportedListView;
    this.reportMoreDamageButtonCell = reportMoreDamageButtonCell;
    this.whatHappensNowCell = whatHappensNowCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractReportIncidentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractReportIncidentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added with addView only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_contract_report_incidents_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView can come from any inflation, but it must be a NestedScrollView for the final cast to
   * succeed.
   */
  @NonNull
  public static ActivityRentalContractReportIncidentsInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Lookups stop at the first null, so a layout missing both reportedListView and
    // whatHappensNowCell reports only reportedListView.
    missingId: {
      id = R.id.carDamagedSectionTitle;
      SectionTitle carDamagedSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDamagedSectionTitle == null) {
        break missingId;
      }

      id = R.id.carWasNotDamagedCell;
      RadioCell carWasNotDamagedCell = ViewBindings.findChildViewById(rootView, id);
      if (carWasNotDamagedCell == null) {
        break missingId;
      }

      id = R.id.carWasDamagedCell;
      RadioCell carWasDamagedCell = ViewBindings.findChildViewById(rootView, id);
      if (carWasDamagedCell == null) {
        break missingId;
      }

      id = R.id.reportDamageSectionTitle;
      SectionTitle reportDamageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportDamageSectionTitle == null) {
        break missingId;
      }

      id = R.id.reportedListView;
      RecyclerView reportedListView = ViewBindings.findChildViewById(rootView, id);
      if (reportedListView == null) {
        break missingId;
      }

      id = R.id.reportMoreDamageButtonCell;
      ButtonCell reportMoreDamageButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (reportMoreDamageButtonCell == null) {
        break missingId;
      }

      id = R.id.whatHappensNowCell;
      NoticeCell whatHappensNowCell = ViewBindings.findChildViewById(rootView, id);
      if (whatHappensNowCell == null) {
        break missingId;
      }

      // Built only after all seven views are found. A root that is not a NestedScrollView fails
      // here with ClassCastException.
      return new ActivityRentalContractReportIncidentsInnerContentsBinding((NestedScrollView) rootView, carDamagedSectionTitle, carWasNotDamagedCell, carWasDamagedCell, reportDamageSectionTitle, reportedListView, reportMoreDamageButtonCell, whatHappensNowCell);
    }
    // id still holds the failed lookup, so getResourceName returns that view's <package>:id/<name>
    // entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
