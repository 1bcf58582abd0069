/*
 * Binds the fragment_internal_animation_player layout, a FrameLayout root holding one
 * AnimatedView, so callers reach the animated view through a field. inflate hands the inflated top
 * view to bind. bind finds the view by id and only then calls the private constructor, so a built
 * binding never holds a null field.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.animation.AnimatedView;

/**
 * Holds typed references to the views of the fragment_internal_animation_player layout, each looked up once in bind.
 */
public final class FragmentInternalAnimationPlayerBinding implements ViewBinding {
  /**
   * getRoot returns this narrowed FrameLayout type, so callers can use FrameLayout methods on it
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimatedView animatedView;

  private FragmentInternalAnimationPlayerBinding(@NonNull FrameLayout rootView, @NonNull AnimatedView animatedView) {
    this.rootView = rootView;
    this.animatedView = animatedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternalAnimationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalAnimationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the FrameLayout itself, not the parent. Attaching is
    // done after inflation and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_internal_animation_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalAnimationPlayerBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.animatedView;
      AnimatedView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if bind is given a root that is not this
      // layout's top view.
      return new FragmentInternalAnimationPlayerBinding((FrameLayout) rootView, animatedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
