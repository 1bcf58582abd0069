/*
 * Binds twenty-two views under a NestedScrollView root into final public fields: a NoticeCell,
 * eighteen FormInfoCell rows, a LinearLayout, a TextCell and a RecyclerView. Both inflate
 * overloads pass the new tree to bind, which looks up the ids in declaration order. bind either
 * builds the instance through the private constructor or throws, naming the first id it could not
 * find. No view is optional: a layout that lacks any one of them cannot be bound.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.FormInfoCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.TextCell;

/**
 * Holds typed references to the views of the activity_rental_contract_review_contract_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalContractReviewContractInnerContentsBinding implements ViewBinding {
  /**
   * Private root, returned as is by getRoot and cast to NestedScrollView in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The id constant is the same one the summary binding uses for its agreementNoticeCell, but each
   * bind searches only its own rootView. Separately inflated layouts therefore give two different
   * views.
   */
  @NonNull
  public final NoticeCell agreementNoticeCell;

  @NonNull
  public final FormInfoCell ownerNameCell;

  @NonNull
  public final FormInfoCell ownerPhoneCell;

  @NonNull
  public final FormInfoCell ownerEmailCell;

  @NonNull
  public final FormInfoCell renterNameCell;

  @NonNull
  public final FormInfoCell renterPhoneCell;

  @NonNull
  public final FormInfoCell renterEmailCell;

  @NonNull
  public final FormInfoCell renterAddressCell;

  @NonNull
  public final FormInfoCell renterDriversLicenseNumberCell;

  /**
   * This LinearLayout and the two FormInfoCell fields after it must all exist at bind time.
   * Leaving them out of the layout makes bind throw, so they have to stay in the tree even when
   * not in use.
   */
  @NonNull
  public final LinearLayout extraDriverLayout;

  @NonNull
  public final FormInfoCell extraDriverNameCell;

  @NonNull
  public final FormInfoCell extraDriverDriversLicenceNumberCell;

  @NonNull
  public final FormInfoCell carModelCell;

  @NonNull
  public final FormInfoCell carRegistrationNumberCell;

  @NonNull
  public final FormInfoCell carFuelTypeCell;

  /**
   * Each FormInfoCell field requires that the layout declares FormInfoCell or a subclass at its
   * id; any other class makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final FormInfoCell rentalDetailsRentalStartDateTimeCell;

  @NonNull
  public final FormInfoCell rentalDetailsRentalEndDateTimeCell;

  @NonNull
  public final FormInfoCell currentMileageCell;

  @NonNull
  public final FormInfoCell includedMileageCell;

  @NonNull
  public final FormInfoCell initialFuelLevelCell;

  /**
   * Required like every other view here; nothing in this class chooses between this TextCell and
   * damageListView.
   */
  @NonNull
  public final TextCell noDamageCell;

  /**
   * Only the reference is held; this class sets no adapter on the RecyclerView.
   */
  @NonNull
  public final RecyclerView damageListView;

  /**
   * Called only by bind, after all twenty-two lookups have succeeded; it assigns the arguments in
   * the same order as the field declarations.
   */
  private ActivityRentalContractReviewContractInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull NoticeCell agreementNoticeCell, @NonNull FormInfoCell ownerNameCell, @NonNull FormInfoCell ownerPhoneCell, @NonNull FormInfoCell ownerEmailCell, @NonNull FormInfoCell renterNameCell, @NonNull FormInfoCell renterPhoneCell, @NonNull FormInfoCell renterEmailCell, @NonNull FormInfoCell renterAddressCell, @NonNull FormInfoCell renterDriversLicenseNumberCell, @NonNull LinearLayout extraDriverLayout, @NonNull FormInfoCell extraDriverNameCell, @NonNull FormInfoCell extraDriverDriversLicenceNumberCell, @NonNull FormInfoCell carModelCell, @NonNull FormInfoCell carRegistrationNumberCell, @NonNull FormInfoCell carFuelTypeCell, @NonNull FormInfoCell rentalDetailsRentalStartDateTimeCell, @NonNull FormInfoCell rentalDetailsRentalEndDateTimeCell, @NonNull FormInfoCell currentMileageCell, @NonNull FormInfoCell includedMileageCell, @NonNull FormInfoCell initialFuelLevelCell, @NonNull TextCell noDamageCell, @NonNull RecyclerView damageListView) {
    this.rootView = rootView;
    this.agreementNoticeCell = agreementNoticeCell;
    this.ownerNameCell = ownerNameCell;
    this.ownerPhoneCell = ownerPhoneCell;
    this.ownerEmailCell = ownerEmailCell;
    this.renterNameCell = renterNameCell;
    this.renterPhoneCell = renterPhoneCell;
    this.renterEmailCell = renterEmailCell;
    this.renterAddressCell = renterAddressCell;
    this.renterDriversLicenseNumberCell = renterDriversLicenseNumberCell;
    this.extraDriverLayout = extraDriverLayout;
    this.extraDriverNameCell = extraDriverNameCell;
    this.extraDriverDriversLicenceNumberCell = extraDriverDriversLicenceNumberCell;
    this.carModelCell = carModelCell;
    this.carRegistrationNumberCell = carRegistrationNumberCell;
    this.carFuelTypeCell = carFuelTypeCell;
    this.rentalDetailsRentalStartDateTimeCell = rentalDetailsRentalStartDateTimeCell;
    this.rentalDetailsRentalEndDateTimeCell = rentalDetailsRentalEndDateTimeCell;
    this.currentMileageCell = currentMileageCell;
    this.includedMileageCell = includedMileageCell;
    this.initialFuelLevelCell = initialFuelLevelCell;
    this.noDamageCell = noDamageCell;
    this.damageListView = damageListView;
  }

  /**
   * Returns the NestedScrollView narrowed in bind, the same object the fields were found under.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ActivityRentalContractReviewContractInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView, because parent is used
   * directly.
   */
  @NonNull
  public static ActivityRentalContractReviewContractInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attachment is the separate addView step that follows.
    View root = inflater.inflate(R.layout.activity_rental_contract_review_contract_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must already contain all twenty-two ids somewhere in its subtree and must itself be a
   * NestedScrollView.
   */
  @NonNull
  public static ActivityRentalContractReviewContractInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Each null breaks out with id naming that view, so later lookups never run and a single error
    // reports the first gap in declaration order.
    missingId: {
      id = R.id.agreementNoticeCell;
      NoticeCell agreementNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (agreementNoticeCell == null) {
        break missingId;
      }

      id = R.id.ownerNameCell;
      FormInfoCell ownerNameCell = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameCell == null) {
        break missingId;
      }

      id = R.id.ownerPhoneCell;
      FormInfoCell ownerPhoneCell = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneCell == null) {
        break missingId;
      }

      id = R.id.ownerEmailCell;
      FormInfoCell ownerEmailCell = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmailCell == null) {
        break missingId;
      }

      id = R.id.renterNameCell;
      FormInfoCell renterNameCell = ViewBindings.findChildViewById(rootView, id);
      if (renterNameCell == null) {
        break missingId;
      }

      id = R.id.renterPhoneCell;
      FormInfoCell renterPhoneCell = ViewBindings.findChildViewById(rootView, id);
      if (renterPhoneCell == null) {
        break missingId;
      }

      id = R.id.renterEmailCell;
      FormInfoCell renterEmailCell = ViewBindings.findChildViewById(rootView, id);
      if (renterEmailCell == null) {
        break missingId;
      }

      id = R.id.renterAddressCell;
      FormInfoCell renterAddressCell = ViewBindings.findChildViewById(rootView, id);
      if (renterAddressCell == null) {
        break missingId;
      }

      id = R.id.renterDriversLicenseNumberCell;
      FormInfoCell renterDriversLicenseNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (renterDriversLicenseNumberCell == null) {
        break missingId;
      }

      id = R.id.extraDriverLayout;
      LinearLayout extraDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverLayout == null) {
        break missingId;
      }

      id = R.id.extraDriverNameCell;
      FormInfoCell extraDriverNameCell = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverNameCell == null) {
        break missingId;
      }

      id = R.id.extraDriverDriversLicenceNumberCell;
      FormInfoCell extraDriverDriversLicenceNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverDriversLicenceNumberCell == null) {
        break missingId;
      }

      id = R.id.carModelCell;
      FormInfoCell carModelCell = ViewBindings.findChildViewById(rootView, id);
      if (carModelCell == null) {
        break missingId;
      }

      id = R.id.carRegistrationNumberCell;
      FormInfoCell carRegistrationNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (carRegistrationNumberCell == null) {
        break missingId;
      }

      id = R.id.carFuelTypeCell;
      FormInfoCell carFuelTypeCell = ViewBindings.findChildViewById(rootView, id);
      if (carFuelTypeCell == null) {
        break missingId;
      }

      id = R.id.rentalDetailsRentalStartDateTimeCell;
      FormInfoCell rentalDetailsRentalStartDateTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsRentalStartDateTimeCell == null) {
        break missingId;
      }

      id = R.id.rentalDetailsRentalEndDateTimeCell;
      FormInfoCell rentalDetailsRentalEndDateTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsRentalEndDateTimeCell == null) {
        break missingId;
      }

      id = R.id.currentMileageCell;
      FormInfoCell currentMileageCell = ViewBindings.findChildViewById(rootView, id);
      if (currentMileageCell == null) {
        break missingId;
      }

      id = R.id.includedMileageCell;
      FormInfoCell includedMileageCell = ViewBindings.findChildViewById(rootView, id);
      if (includedMileageCell == null) {
        break missingId;
      }

      id = R.id.initialFuelLevelCell;
      FormInfoCell initialFuelLevelCell = ViewBindings.findChildViewById(rootView, id);
      if (initialFuelLevelCell == null) {
        break missingId;
      }

      id = R.id.noDamageCell;
      TextCell noDamageCell = ViewBindings.findChildViewById(rootView, id);
      if (noDamageCell == null) {
        break missingId;
      }

      // Last lookup, so the error names damageListView only when every earlier view was found.
      id = R.id.damageListView;
      RecyclerView damageListView = ViewBindings.findChildViewById(rootView, id);
      if (damageListView == null) {
        break missingId;
      }

      // Reached only with all twenty-two views found; a root of another class still fails here
      // with ClassCastException.
      return new ActivityRentalContractReviewContractInnerContentsBinding((NestedScrollView) rootView, agreementNoticeCell, ownerNameCell, ownerPhoneCell, ownerEmailCell, renterNameCell, renterPhoneCell, renterEmailCell, renterAddressCell, renterDriversLicenseNumberCell, extraDriverLayout, extraDriverNameCell, extraDriverDriversLicenceNumberCell, carModelCell, carRegistrationNumberCell, carFuelTypeCell, rentalDetailsRentalStartDateTimeCell, rentalDetailsRentalEndDateTimeCell, currentMileageCell, includedMileageCell, initialFuelLevelCell, noDamageCell, damageListView);
    }
    // Example: if ownerNameCell and ownerPhoneCell are found but ownerEmailCell is missing, id is
    // R.id.ownerEmailCell and its <package>:id/ownerEmailCell name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
