/*
 * Holds the item_stream_element_timestamp layout's root as a StreamTimestampCell so callers skip
 * the cast. Creation runs inflate, then an optional addView to parent, then bind, whose only work
 * is a null check and a cast.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamTimestampCell;

/**
 * Holds typed references to the views of the item_stream_element_timestamp layout, each looked up once in bind.
 */
public final class ItemStreamElementTimestampBinding implements ViewBinding {
  @NonNull
  private final StreamTimestampCell rootView;

  private ItemStreamElementTimestampBinding(@NonNull StreamTimestampCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamTimestampCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater can give the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_stream_element_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementTimestampBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is another type.
    return new ItemStreamElementTimestampBinding((StreamTimestampCell) rootView);
  }
}
