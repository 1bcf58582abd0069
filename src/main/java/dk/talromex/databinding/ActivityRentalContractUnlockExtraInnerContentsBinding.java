/*
 * Gives the screen typed access to one illustration image and two text views that sit inside a
 * scrolling root, so callers read fields instead of searching the view tree. Callers either
 * inflate the layout through inflate, which ends in bind, or pass an already inflated view
 * straight to bind. bind looks up each view once, and the references stay fixed for the binding's
 * life. A binding exists only when all three views were found.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the activity_rental_contract_unlock_extra_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalContractUnlockExtraInnerContentsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to NestedScrollView, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView illustrationImageView;

  @NonNull
  public final TextView detailsTitleTextView;

  @NonNull
  public final TextView detailsDescriptionTextView;

  private ActivityRentalContractUnlockExtraInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView illustrationImageView, @NonNull TextView detailsTitleTextView, @NonNull TextView detailsDescriptionTextView) {
    this.rootView = rootView;
    this.illustrationImageView = illustrationImageView;
    this.detailsTitleTextView = detailsTitleTextView;
    this.detailsDescriptionTextView = detailsDescriptionTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractUnlockExtraInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root from a parent, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractUnlockExtraInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // parameters, and the inflater then returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_rental_contract_unlock_extra_inner_contents, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractUnlockExtraInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.illustrationImageView;
      ImageView illustrationImageView = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImageView == null) {
        break missingId;
      }

      id = R.id.detailsTitleTextView;
      TextView detailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.detailsDescriptionTextView;
      TextView detailsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsDescriptionTextView == null) {
        break missingId;
      }

      return new ActivityRentalContractUnlockExtraInnerContentsBinding((NestedScrollView) rootView, illustrationImageView, detailsTitleTextView, detailsDescriptionTextView);
    }
    // Reached only through a break. If detailsTitleTextView is missing, id was last set to its ID,
    // so the message ends with that view's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
