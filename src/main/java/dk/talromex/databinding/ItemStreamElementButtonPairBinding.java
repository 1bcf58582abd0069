/*
 * Binds a layout whose only view is its StreamButtonPairCell root, available typed through
 * getRoot. Both inflate overloads end in bind, which throws NullPointerException for a null view
 * and casts the root, so the binding is never built around null.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamButtonPairCell;

/**
 * Holds typed references to the views of the item_stream_element_button_pair layout, each looked up once in bind.
 */
public final class ItemStreamElementButtonPairBinding implements ViewBinding {
  @NonNull
  private final StreamButtonPairCell rootView;

  private ItemStreamElementButtonPairBinding(@NonNull StreamButtonPairCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamButtonPairCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens in the next step, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_stream_element_button_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementButtonPairBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a StreamButtonPairCell.
    return new ItemStreamElementButtonPairBinding((StreamButtonPairCell) rootView);
  }
}
