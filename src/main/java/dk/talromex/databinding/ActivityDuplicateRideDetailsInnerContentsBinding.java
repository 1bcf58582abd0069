/*
 * Binds the activity_duplicate_ride_details_inner_contents layout, whose root is a
 * NestedScrollView, to typed final fields. inflate builds the view tree without attaching it, adds
 * it to a parent only on request, and passes the root to bind. bind looks up the four required
 * views in a fixed order and throws with the resource name of the first missing one. When all four
 * are found, the constructor stores them and searches the same root for eleven more views by ID.
 * Those eleven fields are null when the layout lacks them, so callers must check them before use.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.AppResources;
import dk.talromex.R;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.RouteSummaryView;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.PriceStepperCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.StepperCell;
import dk.talromex.view.widget.component.TextAreaCell;

public final class ActivityDuplicateRideDetailsInnerContentsBinding implements ViewBinding {
  /**
   * bind casts whatever view it is given to NestedScrollView, so a layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomSpacing;

  @NonNull
  public final CheckboxCell paymentFacilitatorAgreementCheckBox;

  @NonNull
  public final LinkSectionFooter paymentFacilitatorAgreementLink;

  @NonNull
  public final View paymentFacilitatorAgreementSpacing;

  // Views read by the screen code that this binding had no field for; looked up in the
  // constructor, so a layout without them leaves the field null.
  public final RouteSummaryView routeSummaryView;

  public final FormCell dateTimesCell;

  public final StepperCell seatsCountCell;

  public final FormCell luggageCell;

  public final SectionTitle priceSectionTitle;

  public final PriceStepperCell priceStepperCell;

  public final NoticeCell priceWarningCell;

  public final TextAreaCell commentToPassengersTextAreaCell;

  public final View coronaNoticeSectionView;

  public final NoticeCell coronaNoticeCell;

  public final View coronaNoticeFooterView;

  /**
   * Only bind calls this, after it has confirmed the four required views exist. The optional
   * lookups below search the same root, so they see the same view tree that bind checked.
   */
  private ActivityDuplicateRideDetailsInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomSpacing, @NonNull CheckboxCell paymentFacilitatorAgreementCheckBox,
      @NonNull LinkSectionFooter paymentFacilitatorAgreementLink,
      @NonNull View paymentFacilitatorAgreementSpacing) {
    this.rootView = rootView;
    // findChildViewById returns null when no view under the root carries the ID, where bind's
    // required lookups throw instead. The same holds for the ten lookups that follow.
    this.routeSummaryView = ViewBindings.findChildViewById(rootView, R.id.routeSummaryView);
    this.dateTimesCell = ViewBindings.findChildViewById(rootView, R.id.dateTimesCell);
    this.seatsCountCell = ViewBindings.findChildViewById(rootView, R.id.seatsCountCell);
    this.luggageCell = ViewBindings.findChildViewById(rootView, R.id.luggageCell);
    this.priceSectionTitle = ViewBindings.findChildViewById(rootView, R.id.priceSectionTitle);
    this.priceStepperCell = ViewBindings.findChildViewById(rootView, R.id.priceStepperCell);
    this.priceWarningCell = ViewBindings.findChildViewById(rootView, R.id.priceWarningCell);
    this.commentToPassengersTextAreaCell = ViewBindings.findChildViewById(rootView, R.id.commentToPassengersTextAreaCell);
    this.coronaNoticeSectionView = ViewBindings.findChildViewById(rootView, R.id.coronaNoticeSectionView);
    this.coronaNoticeCell = ViewBindings.findChildViewById(rootView, R.id.coronaNoticeCell);
    this.coronaNoticeFooterView = ViewBindings.findChildViewById(rootView, R.id.coronaNoticeFooterView);
    // These four come straight from bind's null checks, so unlike the fields above they are never
    // null.
    this.bottomSpacing = bottomSpacing;
    this.paymentFacilitatorAgreementCheckBox = paymentFacilitatorAgreementCheckBox;
    this.paymentFacilitatorAgreementLink = paymentFacilitatorAgreementLink;
    this.paymentFacilitatorAgreementSpacing = paymentFacilitatorAgreementSpacing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView this binding was built from, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateRideDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from any container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateRideDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, which is what bind must receive. Passing the parent still lets the inflater build
    // layout parameters that suit it.
    View root = inflater.inflate(AppResources.layout.activity_duplicate_ride_details_inner_contents, parent,
        false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent even though the parameter is nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateRideDetailsInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A successful run returns from inside this block, so the code after it runs only when a
    // lookup failed and set id.
    missingId: {
      View bottomSpacing = ViewBindings.findChildViewById(rootView, AppResources.id.bottomSpacing);
      if (bottomSpacing == null) {
        id = AppResources.id.bottomSpacing;
        break missingId;
      }
      // If bottomSpacing is found but this cell is not, id becomes this cell's ID and the last two
      // lookups are skipped. Only the first missing view is ever reported.
      CheckboxCell paymentFacilitatorAgreementCheckBox = ViewBindings.findChildViewById(rootView, AppResources.id.paymentFacilitatorAgreementCheckBox);
      if (paymentFacilitatorAgreementCheckBox == null) {
        id = AppResources.id.paymentFacilitatorAgreementCheckBox;
        break missingId;
      }
      LinkSectionFooter paymentFacilitatorAgreementLink = ViewBindings.findChildViewById(rootView, AppResources.id.paymentFacilitatorAgreementLink);
      if (paymentFacilitatorAgreementLink == null) {
        id = AppResources.id.paymentFacilitatorAgreementLink;
        break missingId;
      }
      View paymentFacilitatorAgreementSpacing = ViewBindings.findChildViewById(rootView, AppResources.id.paymentFacilitatorAgreementSpacing);
      if (paymentFacilitatorAgreementSpacing == null) {
        id = AppResources.id.paymentFacilitatorAgreementSpacing;
        break missingId;
      }
      // Reached only when all four required views were found.
      return new ActivityDuplicateRideDetailsInnerContentsBinding((NestedScrollView) rootView,
          bottomSpacing, paymentFacilitatorAgreementCheckBox, paymentFacilitatorAgreementLink,
          paymentFacilitatorAgreementSpacing);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the error names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, not as a dedicated
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
