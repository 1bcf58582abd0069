/*
 * Holds typed references to a root ConstraintLayout and six child views of the signature inner
 * contents layout, among them a SignaturePad and two plain TextViews. The inflate overloads
 * inflate the layout and delegate to bind, which can also be called on a root inflated elsewhere.
 * bind resolves each child by ID in a fixed order and constructs the binding only after all six
 * are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gcacace.signaturepad.views.SignaturePad;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityRentalContractSignatureInnerContentsBinding implements ViewBinding {
  /**
   * Exposed via getRoot; it is the object given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextCell explanationTextCell;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView signaturePlaceholder;

  @NonNull
  public final ButtonCell termsButtonCell;

  @NonNull
  public final LinearLayout topContent;

  /**
   * Only bind calls this, after checking that all six views exist.
   */
  private ActivityRentalContractSignatureInnerContentsBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView clearButton,
      @NonNull TextCell explanationTextCell, @NonNull SignaturePad signaturePad,
      @NonNull TextView signaturePlaceholder, @NonNull ButtonCell termsButtonCell,
      @NonNull LinearLayout topContent) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.explanationTextCell = explanationTextCell;
    this.signaturePad = signaturePad;
    this.signaturePlaceholder = signaturePlaceholder;
    this.termsButtonCell = termsButtonCell;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no parent-derived layout parameters and is returned
   * detached.
   */
  @NonNull
  public static ActivityRentalContractSignatureInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractSignatureInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters because attachToRoot is false; attaching is left to
    // the flag check below.
    View root = inflater.inflate(R.layout.activity_rental_contract_signature_inner_contents, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractSignatureInnerContentsBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so that the failure path after the block can name it.
    int id;
    // A break from this labelled block leads to the exception; success returns from inside it.
    missingId: {
      id = R.id.clearButton;
      // Returns null when no descendant has this ID; the first such null ends the remaining
      // lookups.
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.explanationTextCell;
      TextCell explanationTextCell = ViewBindings.findChildViewById(rootView, id);
      if (explanationTextCell == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signaturePlaceholder;
      TextView signaturePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (signaturePlaceholder == null) {
        break missingId;
      }

      id = R.id.termsButtonCell;
      ButtonCell termsButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (termsButtonCell == null) {
        break missingId;
      }

      id = R.id.topContent;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityRentalContractSignatureInnerContentsBinding((ConstraintLayout) rootView,
          clearButton, explanationTextCell, signaturePad, signaturePlaceholder, termsButtonCell,
          topContent);
    }
    // If clearButton is missing, the message names clearButton's resource, and signaturePad and
    // the others are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
