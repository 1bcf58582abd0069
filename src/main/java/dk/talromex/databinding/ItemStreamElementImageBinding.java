/*
 * Gives callers the root of the item_stream_element_image layout as a StreamImageCell without
 * their own cast. Each inflate overload ends in bind, and bind does only a null check and a cast,
 * since no child views are referenced.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamImageCell;

/**
 * Holds typed references to the views of the item_stream_element_image layout, each looked up once in bind.
 */
public final class ItemStreamElementImageBinding implements ViewBinding {
  @NonNull
  private final StreamImageCell rootView;

  private ItemStreamElementImageBinding(@NonNull StreamImageCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamImageCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout params; the add happens below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_stream_element_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the layout root is another type.
    return new ItemStreamElementImageBinding((StreamImageCell) rootView);
  }
}
