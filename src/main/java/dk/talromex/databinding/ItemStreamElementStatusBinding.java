/*
 * Binds the item_stream_element_status layout, returning its StreamStatusCell root typed through
 * getRoot. The inflate overloads differ only in parent and attach choice and both end in bind,
 * which null-checks and casts the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamStatusCell;

/**
 * Holds typed references to the views of the item_stream_element_status layout, each looked up once in bind.
 */
public final class ItemStreamElementStatusBinding implements ViewBinding {
  @NonNull
  private final StreamStatusCell rootView;

  private ItemStreamElementStatusBinding(@NonNull StreamStatusCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamStatusCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; the
    // addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stream_element_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementStatusBinding bind(@NonNull View rootView) {
    // Casting null would not fail, hence this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a StreamStatusCell.
    return new ItemStreamElementStatusBinding((StreamStatusCell) rootView);
  }
}
