/*
 * Wraps one inflated fragment_text_cell tree, exposing its NestedScrollView root and one TextCell.
 * inflate creates the tree, and bind checks that the TextCell exists before building the binding.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.TextCell;

/**
 * Holds typed references to the views of the fragment_text_cell layout, each looked up once in bind.
 */
public final class FragmentTextCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextCell textCell;

  private FragmentTextCellBinding(@NonNull NestedScrollView rootView, @NonNull TextCell textCell) {
    this.rootView = rootView;
    this.textCell = textCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only sets the root's layout params here. Attaching is done by addView
    // below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.textCell;
      TextCell textCell = ViewBindings.findChildViewById(rootView, id);
      if (textCell == null) {
        break missingId;
      }

      // textCell is non-null at this point. A root that is not a NestedScrollView makes the cast
      // throw ClassCastException.
      return new FragmentTextCellBinding((NestedScrollView) rootView, textCell);
    }
    // Since textCell is the only lookup, a failure always reports the resource name of
    // R.id.textCell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
