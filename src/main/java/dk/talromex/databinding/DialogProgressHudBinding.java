/*
 * Binds a progress overlay whose FrameLayout top view contains a SpinnerView, an image and a text
 * view. The inflate overloads create the tree and pass its top view to bind, which resolves the
 * three children in order, spinner first, and only then builds the holder. A missing child raises
 * a NullPointerException with that child's resource name.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.SpinnerView;

/**
 * Holds typed references to the views of the dialog_progress_hud layout, each looked up once in bind.
 */
public final class DialogProgressHudBinding implements ViewBinding {
  /**
   * Stored as a FrameLayout so getRoot exposes the concrete container type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpinnerView spinnerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private DialogProgressHudBinding(@NonNull FrameLayout rootView, @NonNull SpinnerView spinnerView, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.spinnerView = spinnerView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the overlay's own FrameLayout and not
    // parent.
    View root = inflater.inflate(R.layout.dialog_progress_hud, parent, false);
    if (attachToParent) {
      // Adds the overlay to parent only on request; parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressHudBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      // The spinner is checked first, so a layout missing both it and the text view reports the
      // spinner.
      id = R.id.spinnerView;
      SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind receives a view of another type.
      return new DialogProgressHudBinding((FrameLayout) rootView, spinnerView, imageView, textView);
    }
    // Resolves the failed ID to a readable name such as <package>:id/imageView when the image view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
