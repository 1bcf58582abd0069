/*
 * Wraps a view tree whose root is a LinearLayout and exposes the views found under it: a
 * NestedScrollView, seven RadioCell options and a TextAreaCell for a comment. Here the scroll view
 * is a child field and not the root. Both inflate overloads lead to bind, which resolves the nine
 * ids in order and creates the instance only after all are found. Any miss throws
 * NullPointerException naming that id. Nothing in this class links the radio cells to each other;
 * each one is a plain reference.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.RadioCell;
import dk.talromex.view.widget.component.TextAreaCell;

/**
 * Holds typed references to the views of the activity_rental_ad_edit_deactivate_reason_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalAdEditDeactivateReasonInnerContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so binding a tree with any
   * other root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root like the cells. Code that scrolls the options must use this field,
   * because getRoot returns the LinearLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The seven RadioCell fields below are independent references. Selecting one is not tied to the
   * others anywhere in this class.
   */
  @NonNull
  public final RadioCell usingMyselfCell;

  @NonNull
  public final RadioCell notEarningEnoughCell;

  @NonNull
  public final RadioCell insuranceTrustOrSafetyConcernsCell;

  @NonNull
  public final RadioCell tooLittlePricingControlCell;

  @NonNull
  public final RadioCell badExperienceCell;

  @NonNull
  public final RadioCell noLongerHaveCarCell;

  @NonNull
  public final RadioCell otherCell;

  @NonNull
  public final TextAreaCell commentCell;

  /**
   * Only bind calls this private constructor, after every argument has passed its null check.
   */
  private ActivityRentalAdEditDeactivateReasonInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull RadioCell usingMyselfCell, @NonNull RadioCell notEarningEnoughCell, @NonNull RadioCell insuranceTrustOrSafetyConcernsCell, @NonNull RadioCell tooLittlePricingControlCell, @NonNull RadioCell badExperienceCell, @NonNull RadioCell noLongerHaveCarCell, @NonNull RadioCell otherCell, @NonNull TextAreaCell commentCell) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.usingMyselfCell = usingMyselfCell;
    this.notEarningEnoughCell = notEarningEnoughCell;
    this.insuranceTrustOrSafetyConcernsCell = insuranceTrustOrSafetyConcernsCell;
    this.tooLittlePricingControlCell = tooLittlePricingControlCell;
    this.badExperienceCell = badExperienceCell;
    this.noLongerHaveCarCell = noLongerHaveCarCell;
    this.otherCell = otherCell;
    this.commentCell = commentCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdEditDeactivateReasonInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdEditDeactivateReasonInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The parent, when given, only supplies the layout params used for
    // the root.
    View root = inflater.inflate(R.layout.activity_rental_ad_edit_deactivate_reason_inner_contents, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdEditDeactivateReasonInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // A break from any null check below leaves this block and reaches the throw. For example, if
    // otherCell is absent, id still holds R.id.otherCell when the block exits, and commentCell is
    // never looked up.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.usingMyselfCell;
      RadioCell usingMyselfCell = ViewBindings.findChildViewById(rootView, id);
      if (usingMyselfCell == null) {
        break missingId;
      }

      id = R.id.notEarningEnoughCell;
      RadioCell notEarningEnoughCell = ViewBindings.findChildViewById(rootView, id);
      if (notEarningEnoughCell == null) {
        break missingId;
      }

      id = R.id.insuranceTrustOrSafetyConcernsCell;
      RadioCell insuranceTrustOrSafetyConcernsCell = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTrustOrSafetyConcernsCell == null) {
        break missingId;
      }

      id = R.id.tooLittlePricingControlCell;
      RadioCell tooLittlePricingControlCell = ViewBindings.findChildViewById(rootView, id);
      if (tooLittlePricingControlCell == null) {
        break missingId;
      }

      id = R.id.badExperienceCell;
      RadioCell badExperienceCell = ViewBindings.findChildViewById(rootView, id);
      if (badExperienceCell == null) {
        break missingId;
      }

      id = R.id.noLongerHaveCarCell;
      RadioCell noLongerHaveCarCell = ViewBindings.findChildViewById(rootView, id);
      if (noLongerHaveCarCell == null) {
        break missingId;
      }

      id = R.id.otherCell;
      RadioCell otherCell = ViewBindings.findChildViewById(rootView, id);
      if (otherCell == null) {
        break missingId;
      }

      id = R.id.commentCell;
      TextAreaCell commentCell = ViewBindings.findChildViewById(rootView, id);
      if (commentCell == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so callers can read every public
      // field without a null check.
      return new ActivityRentalAdEditDeactivateReasonInnerContentsBinding((LinearLayout) rootView, nestedScrollView, usingMyselfCell, notEarningEnoughCell, insuranceTrustOrSafetyConcernsCell, tooLittlePricingControlCell, badExperienceCell, noLongerHaveCarCell, otherCell, commentCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A mismatched layout surfaces only as this exception, with the
    // resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
