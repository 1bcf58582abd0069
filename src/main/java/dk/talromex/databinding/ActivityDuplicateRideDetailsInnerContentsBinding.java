package dk.talromex.databinding;

import D4.a_2;
import D4.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.AppResources;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.LinkSectionFooter;

/**
 * Every public field is non-null once bind returns, because bind throws instead of building a
 * partial binding.
 */
public final class ActivityDuplicateRideDetailsInnerContentsBinding implements a_2 {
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

  private ActivityDuplicateRideDetailsInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomSpacing, @NonNull CheckboxCell paymentFacilitatorAgreementCheckBox,
      @NonNull LinkSectionFooter paymentFacilitatorAgreementLink,
      @NonNull View paymentFacilitatorAgreementSpacing) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.paymentFacilitatorAgreementCheckBox = paymentFacilitatorAgreementCheckBox;
    this.paymentFacilitatorAgreementLink = paymentFacilitatorAgreementLink;
    this.paymentFacilitatorAgreementSpacing = paymentFacilitatorAgreementSpacing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateRideDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateRideDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while the returned view stays the
    // layout root, which bind expects. Attaching is done below.
    View root = inflater.inflate(AppResources.layout.activity_duplicate_ride_details_inner_contents, parent,
        false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateRideDetailsInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing only the first one is
      // reported.
      View bottomSpacing = b_2.a(rootView, AppResources.id.bottomSpacing);
      if (bottomSpacing == null) {
        id = AppResources.id.bottomSpacing;
        break missingId;
      }
      CheckboxCell paymentFacilitatorAgreementCheckBox = b_2.a(rootView, AppResources.id.paymentFacilitatorAgreementCheckBox);
      if (paymentFacilitatorAgreementCheckBox == null) {
        id = AppResources.id.paymentFacilitatorAgreementCheckBox;
        break missingId;
      }
      LinkSectionFooter paymentFacilitatorAgreementLink = b_2.a(rootView, AppResources.id.paymentFacilitatorAgreementLink);
      if (paymentFacilitatorAgreementLink == null) {
        id = AppResources.id.paymentFacilitatorAgreementLink;
        break missingId;
      }
      View paymentFacilitatorAgreementSpacing = b_2.a(rootView, AppResources.id.paymentFacilitatorAgreementSpacing);
      if (paymentFacilitatorAgreementSpacing == null) {
        id = AppResources.id.paymentFacilitatorAgreementSpacing;
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new ActivityDuplicateRideDetailsInnerContentsBinding((NestedScrollView) rootView,
          bottomSpacing, paymentFacilitatorAgreementCheckBox, paymentFacilitatorAgreementLink,
          paymentFacilitatorAgreementSpacing);
    }
    // Turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
