/*
 * Wraps one inflated fragment_subtitle_user_cell tree, exposing its NestedScrollView root and a
 * single SubtitleUserCell. The inflate overloads end in bind, which throws if that cell is absent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.SubtitleUserCell;

/**
 * Holds typed references to the views of the fragment_subtitle_user_cell layout, each looked up once in bind.
 */
public final class FragmentSubtitleUserCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SubtitleUserCell subtitleUserCell;

  private FragmentSubtitleUserCellBinding(@NonNull NestedScrollView rootView, @NonNull SubtitleUserCell subtitleUserCell) {
    this.rootView = rootView;
    this.subtitleUserCell = subtitleUserCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubtitleUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubtitleUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subtitle_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubtitleUserCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // With one required view, this block has a single exit by break, taken when subtitleUserCell
    // is not found.
    missingId: {
      id = R.id.subtitleUserCell;
      SubtitleUserCell subtitleUserCell = ViewBindings.findChildViewById(rootView, id);
      if (subtitleUserCell == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentSubtitleUserCellBinding((NestedScrollView) rootView, subtitleUserCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
