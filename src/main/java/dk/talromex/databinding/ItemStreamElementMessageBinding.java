/*
 * Exposes the item_stream_element_message layout's root as a typed StreamMessageCell. The
 * one-argument inflate delegates to the three-argument one, which inflates, optionally attaches,
 * and hands the root to bind for a null check and a cast.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamMessageCell;

/**
 * Holds typed references to the views of the item_stream_element_message layout, each looked up once in bind.
 */
public final class ItemStreamElementMessageBinding implements ViewBinding {
  @NonNull
  private final StreamMessageCell rootView;

  private ItemStreamElementMessageBinding(@NonNull StreamMessageCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamMessageCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stream_element_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementMessageBinding bind(@NonNull View rootView) {
    // Guards Java callers that pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the root is a StreamMessageCell.
    return new ItemStreamElementMessageBinding((StreamMessageCell) rootView);
  }
}
