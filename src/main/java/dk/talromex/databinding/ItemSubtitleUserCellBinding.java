/*
 * Gives the item_subtitle_user_cell layout's SubtitleUserCell root back typed from getRoot.
 * Inflation and optional attachment happen in the three-argument inflate, and bind then validates
 * the root by a null check and a cast.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.SubtitleUserCell;

/**
 * Holds typed references to the views of the item_subtitle_user_cell layout, each looked up once in bind.
 */
public final class ItemSubtitleUserCellBinding implements ViewBinding {
  @NonNull
  private final SubtitleUserCell rootView;

  private ItemSubtitleUserCellBinding(@NonNull SubtitleUserCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SubtitleUserCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtitleUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitleUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent just for layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_subtitle_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitleUserCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException unless the root is a SubtitleUserCell.
    return new ItemSubtitleUserCellBinding((SubtitleUserCell) rootView);
  }
}
