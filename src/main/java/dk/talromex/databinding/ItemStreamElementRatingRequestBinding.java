/*
 * Returns the item_stream_element_rating_request layout's root typed as a StreamRatingRequestCell.
 * Inflation goes through the three-argument inflate, which may attach the root to parent, and then
 * bind, which only rejects null and casts; no child views are held.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamRatingRequestCell;

/**
 * Holds typed references to the views of the item_stream_element_rating_request layout, each looked up once in bind.
 */
public final class ItemStreamElementRatingRequestBinding implements ViewBinding {
  @NonNull
  private final StreamRatingRequestCell rootView;

  private ItemStreamElementRatingRequestBinding(@NonNull StreamRatingRequestCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamRatingRequestCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementRatingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementRatingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching yields the root view rather than parent, with parent's
    // layout params applied.
    View root = inflater.inflate(R.layout.item_stream_element_rating_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementRatingRequestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other root type.
    return new ItemStreamElementRatingRequestBinding((StreamRatingRequestCell) rootView);
  }
}
