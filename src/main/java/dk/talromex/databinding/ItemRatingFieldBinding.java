/*
 * Inflates or wraps the item_rating_field layout, whose root view is a RatingField exposed through
 * getRoot.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.RatingField;

/**
 * Holds typed references to the views of the item_rating_field layout, each looked up once in bind.
 */
public final class ItemRatingFieldBinding implements ViewBinding {
  @NonNull
  private final RatingField rootView;

  private ItemRatingFieldBinding(@NonNull RatingField rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RatingField getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the root itself is returned for bind; parent still
    // gives its layout params.
    View root = inflater.inflate(R.layout.item_rating_field, parent, false);
    // A true flag needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingFieldBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message rootView before the RatingField cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRatingFieldBinding((RatingField) rootView);
  }
}
