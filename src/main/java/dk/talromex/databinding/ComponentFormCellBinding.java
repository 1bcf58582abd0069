/*
 * Wraps an inflated component_form_cell tree, exposing its LinearLayout root plus an inner
 * LinearLayout, two ImageViews and three TextViews. Both inflate overloads end in bind, which
 * resolves the six children by id in a fixed order and builds the binding only when every one is
 * found. The result holds final references, so code reading or updating the cell works through
 * these fields instead of searching the tree.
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
 * Holds typed references to the views of the component_form_cell layout, each looked up once in bind.
 */
public final class ComponentFormCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a second LinearLayout found by id, held separately from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView hintTextView;

  /**
   * valueTextView and hintTextView are separate TextViews, each resolved by its own id in bind.
   */
  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final ImageView selectionIconImageView;

  private ComponentFormCellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainContainer, @NonNull ImageView imageView, @NonNull TextView titleTextView, @NonNull TextView hintTextView, @NonNull TextView valueTextView, @NonNull ImageView selectionIconImageView) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.hintTextView = hintTextView;
    this.valueTextView = valueTextView;
    this.selectionIconImageView = selectionIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFormCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no layout params from a parent, and the caller adds it
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFormCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, because attach is false. The root itself comes
    // back, and the branch below adds it to parent on request.
    View root = inflater.inflate(R.layout.component_form_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFormCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The order of checks is mainContainer, imageView, titleTextView, hintTextView, valueTextView,
    // selectionIconImageView. If only valueTextView and selectionIconImageView are absent, the
    // first four lookups succeed, the fifth breaks out, and the message names valueTextView.
    missingId: {
      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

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

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = R.id.selectionIconImageView;
      ImageView selectionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectionIconImageView == null) {
        break missingId;
      }

      // With all six children present, construction depends only on this cast, which requires the
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new ComponentFormCellBinding((LinearLayout) rootView, mainContainer, imageView, titleTextView, hintTextView, valueTextView, selectionIconImageView);
    }
    // getResourceName converts the id left by the failed step into a readable name, so the message
    // identifies the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
