/*
 * Wraps a layout whose root view is itself a SignaturePad. Bind looks up no children, and both
 * getRoot and the signaturePad field return that one view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gcacace.signaturepad.views.SignaturePad;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSignaturePadBinding implements ViewBinding {
  @NonNull
  private final SignaturePad rootView;

  @NonNull
  public final SignaturePad signaturePad;

  private ViewSignaturePadBinding(@NonNull SignaturePad rootView,
      @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public SignaturePad getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignaturePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when asked; the attachToParent true
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_signature_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignaturePadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a SignaturePad; rootView and
    // signaturePad end up as the same object.
    SignaturePad signaturePad = (SignaturePad) rootView;

    return new ViewSignaturePadBinding((SignaturePad) rootView, signaturePad);
  }
}
