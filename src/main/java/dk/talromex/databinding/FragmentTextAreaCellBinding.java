/*
 * Wraps one inflated fragment_text_area_cell tree, exposing its NestedScrollView root and a single
 * TextAreaCell. Each inflate overload passes the lookup on to bind.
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
import dk.talromex.view.widget.component.TextAreaCell;

/**
 * Holds typed references to the views of the fragment_text_area_cell layout, each looked up once in bind.
 */
public final class FragmentTextAreaCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextAreaCell textAreaCell;

  /**
   * Only bind constructs instances, after confirming that textAreaCell is non-null.
   */
  private FragmentTextAreaCellBinding(@NonNull NestedScrollView rootView, @NonNull TextAreaCell textAreaCell) {
    this.rootView = rootView;
    this.textAreaCell = textAreaCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextAreaCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextAreaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attaching under this method's control. The addView below runs
    // only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_text_area_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextAreaCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Breaking out of this block on a null lookup skips the constructor and leads to the
    // NullPointerException below.
    missingId: {
      id = R.id.textAreaCell;
      TextAreaCell textAreaCell = ViewBindings.findChildViewById(rootView, id);
      if (textAreaCell == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the root has another type.
      return new FragmentTextAreaCellBinding((NestedScrollView) rootView, textAreaCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
