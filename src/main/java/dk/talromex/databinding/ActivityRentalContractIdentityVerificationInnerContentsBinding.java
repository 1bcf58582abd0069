/*
 * Resolves ten views of a NestedScrollView-rooted layout into final public fields: a FrameLayout,
 * an ImageView, a RoundedCornersImageView, a SectionFooter, a LinearLayout and five CheckboxCell
 * views. inflate creates the tree and hands it to bind. bind looks up each id in declaration order
 * and either calls the private constructor or throws, naming the first missing id.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.image.RoundedCornersImageView;

/**
 * Holds typed references to the views of the activity_rental_contract_identity_verification_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalContractIdentityVerificationInnerContentsBinding implements ViewBinding {
  /**
   * Private root, cast to NestedScrollView in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This FrameLayout and the two image views after it are separate lookups, so each needs its own
   * id in the layout; finding this one does not supply the others.
   */
  @NonNull
  public final FrameLayout driverLicenseImageCell;

  @NonNull
  public final ImageView driverLicenseImagePlaceholder;

  /**
   * The layout must use RoundedCornersImageView or a subclass at this id; a plain ImageView there
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedCornersImageView driverLicenseImageView;

  @NonNull
  public final SectionFooter driverLicenseImageSectionFooter;

  @NonNull
  public final CheckboxCell driverNameCell;

  @NonNull
  public final CheckboxCell driverLicenseNumberCell;

  @NonNull
  public final CheckboxCell driverAgesCell;

  /**
   * The CheckboxCell fields after it are still looked up from rootView, not from this layout. That
   * works wherever they sit, because findChildViewById searches the whole subtree.
   */
  @NonNull
  public final LinearLayout extraDriverLicenseDetailsLayout;

  @NonNull
  public final CheckboxCell extraDriverNameCell;

  @NonNull
  public final CheckboxCell extraDriverLicenseNumberCell;

  /**
   * Called only from bind once all ten lookups have returned non-null views; it stores them
   * without further checks.
   */
  private ActivityRentalContractIdentityVerificationInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout driverLicenseImageCell, @NonNull ImageView driverLicenseImagePlaceholder, @NonNull RoundedCornersImageView driverLicenseImageView, @NonNull SectionFooter driverLicenseImageSectionFooter, @NonNull CheckboxCell driverNameCell, @NonNull CheckboxCell driverLicenseNumberCell, @NonNull CheckboxCell driverAgesCell, @NonNull LinearLayout extraDriverLicenseDetailsLayout, @NonNull CheckboxCell extraDriverNameCell, @NonNull CheckboxCell extraDriverLicenseNumberCell) {
    this.rootView = rootView;
    this.driverLicenseImageCell = driverLicenseImageCell;
    this.driverLicenseImagePlaceholder = driverLicenseImagePlaceholder;
    this.driverLicenseImageView = driverLicenseImageView;
    this.driverLicenseImageSectionFooter = driverLicenseImageSectionFooter;
    this.driverNameCell = driverNameCell;
    this.driverLicenseNumberCell = driverLicenseNumberCell;
    this.driverAgesCell = driverAgesCell;
    this.extraDriverLicenseDetailsLayout = extraDriverLicenseDetailsLayout;
    this.extraDriverNameCell = extraDriverNameCell;
    this.extraDriverLicenseNumberCell = extraDriverLicenseNumberCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractIdentityVerificationInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the parent only provides layout params unless
   * attachToParent is true. In that case parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityRentalContractIdentityVerificationInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rental_contract_identity_verification_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, or the constructor call throws ClassCastException after
   * every lookup has already passed.
   */
  @NonNull
  public static ActivityRentalContractIdentityVerificationInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The first null result breaks out with id still set, so later views are never searched and
    // only one missing id is reported.
    missingId: {
      id = R.id.driverLicenseImageCell;
      FrameLayout driverLicenseImageCell = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseImageCell == null) {
        break missingId;
      }

      id = R.id.driverLicenseImagePlaceholder;
      ImageView driverLicenseImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.driverLicenseImageView;
      RoundedCornersImageView driverLicenseImageView = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseImageView == null) {
        break missingId;
      }

      id = R.id.driverLicenseImageSectionFooter;
      SectionFooter driverLicenseImageSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseImageSectionFooter == null) {
        break missingId;
      }

      id = R.id.driverNameCell;
      CheckboxCell driverNameCell = ViewBindings.findChildViewById(rootView, id);
      if (driverNameCell == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberCell;
      CheckboxCell driverLicenseNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberCell == null) {
        break missingId;
      }

      id = R.id.driverAgesCell;
      CheckboxCell driverAgesCell = ViewBindings.findChildViewById(rootView, id);
      if (driverAgesCell == null) {
        break missingId;
      }

      id = R.id.extraDriverLicenseDetailsLayout;
      LinearLayout extraDriverLicenseDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverLicenseDetailsLayout == null) {
        break missingId;
      }

      id = R.id.extraDriverNameCell;
      CheckboxCell extraDriverNameCell = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverNameCell == null) {
        break missingId;
      }

      id = R.id.extraDriverLicenseNumberCell;
      CheckboxCell extraDriverLicenseNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverLicenseNumberCell == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityRentalContractIdentityVerificationInnerContentsBinding((NestedScrollView) rootView, driverLicenseImageCell, driverLicenseImagePlaceholder, driverLicenseImageView, driverLicenseImageSectionFooter, driverNameCell, driverLicenseNumberCell, driverAgesCell, extraDriverLicenseDetailsLayout, extraDriverNameCell, extraDriverLicenseNumberCell);
    }
    // Example: if the first four views exist but driverNameCell does not, the break leaves id as
    // R.id.driverNameCell and the message ends with its <package>:id/driverNameCell name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
