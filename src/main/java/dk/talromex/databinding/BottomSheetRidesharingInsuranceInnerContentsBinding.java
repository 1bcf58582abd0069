/*
 * Binds the bottom_sheet_ridesharing_insurance_inner_contents layout into one object holding its
 * LinearLayout root, an ImageView and two TextViews. Callers inflate fresh views or hand an
 * inflated root to bind; both routes construct the object only in bind. bind finds the logo, then
 * the body text, then the reference id text, and throws naming the first one absent, so no field
 * is ever null.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the bottom_sheet_ridesharing_insurance_inner_contents layout, each looked up once in bind.
 */
public final class BottomSheetRidesharingInsuranceInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView referenceIdTextView;

  /**
   * Private, so instances come only from bind after all three lookups succeeded.
   */
  private BottomSheetRidesharingInsuranceInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImageView, @NonNull TextView bodyTextView, @NonNull TextView referenceIdTextView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.bodyTextView = bodyTextView;
    this.referenceIdTextView = referenceIdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRidesharingInsuranceInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRidesharingInsuranceInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root rather than parent; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_ridesharing_insurance_inner_contents, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRidesharingInsuranceInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // Reached only after the logo was found; if the body text is missing, id now names it.
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.referenceIdTextView;
      TextView referenceIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceIdTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new BottomSheetRidesharingInsuranceInnerContentsBinding((LinearLayout) rootView, logoImageView, bodyTextView, referenceIdTextView);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
