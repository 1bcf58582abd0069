/*
 * Wraps an inflated component_form_info_cell tree, exposing its LinearLayout root, an ImageView
 * and three TextViews. Inflation through either inflate overload ends in bind, which can also bind
 * a root inflated elsewhere. bind resolves the four children by id in a fixed order, and one
 * missing child makes the whole call throw rather than return a partial binding.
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
 * Holds typed references to the views of the component_form_info_cell layout, each looked up once in bind.
 */
public final class ComponentFormInfoCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * textView is a third TextView, distinct from titleTextView and hintTextView, and is resolved by
   * its own id in bind.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView hintTextView;

  private ComponentFormInfoCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleTextView, @NonNull TextView textView, @NonNull TextView hintTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.textView = textView;
    this.hintTextView = hintTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFormInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFormInfoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only to derive layout params and returns
    // the new root. The manual addView below handles attaching.
    View root = inflater.inflate(R.layout.component_form_info_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFormInfoCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The checks run imageView, titleTextView, textView, hintTextView. A layout missing textView
    // and hintTextView reports textView, since the block is left at the first null.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ComponentFormInfoCellBinding((LinearLayout) rootView, imageView, titleTextView, textView, hintTextView);
    }
    // id keeps the value of the step that failed, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
