/*
 * Wraps an inflated item_stream_element_details layout whose root is a StreamDetailsCell, handing
 * callers that cell already typed. Both inflate overloads end in bind, which null-checks and casts
 * the root; there are no child views to find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamDetailsCell;

/**
 * Holds typed references to the views of the item_stream_element_details layout, each looked up once in bind.
 */
public final class ItemStreamElementDetailsBinding implements ViewBinding {
  @NonNull
  private final StreamDetailsCell rootView;

  private ItemStreamElementDetailsBinding(@NonNull StreamDetailsCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamDetailsCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater size the root with parent's layout params;
    // attaching afterwards then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stream_element_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ItemStreamElementDetailsBinding((StreamDetailsCell) rootView);
  }
}
