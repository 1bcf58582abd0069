/*
 * Binds a layout whose root view is a StreamButtonCell, with no child lookups. inflate creates the
 * view, adds it to parent only when asked, and passes it to bind, which throws on null and casts.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamButtonCell;

/**
 * Holds typed references to the views of the item_stream_element_button layout, each looked up once in bind.
 */
public final class ItemStreamElementButtonBinding implements ViewBinding {
  @NonNull
  private final StreamButtonCell rootView;

  private ItemStreamElementButtonBinding(@NonNull StreamButtonCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamButtonCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stream_element_button, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ItemStreamElementButtonBinding((StreamButtonCell) rootView);
  }
}
