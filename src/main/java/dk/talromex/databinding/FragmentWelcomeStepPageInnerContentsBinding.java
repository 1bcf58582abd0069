/*
 * Binds the fragment_welcome_step_page_inner_contents layout: a ConstraintLayout root containing a
 * NestedScrollView, a headline TextView, a description TextView and a top ImageView.
 * scrollingContent is a separate child found by ID, so it is a different object from getRoot().
 * bind resolves the four children in a fixed order and stops at the first one missing.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWelcomeStepPageInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headlineTextView;

  /**
   * A child of the root, not the root itself, looked up by R.id.scrollingContent in bind.
   */
  @NonNull
  public final NestedScrollView scrollingContent;

  @NonNull
  public final ImageView topImageView;

  private FragmentWelcomeStepPageInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView headlineTextView,
      @NonNull NestedScrollView scrollingContent, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headlineTextView = headlineTextView;
    this.scrollingContent = scrollingContent;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeStepPageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeStepPageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root rather than parent. bind therefore receives the ConstraintLayout. When
    // attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_welcome_step_page_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeStepPageInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is description, headline, scrolling content, then top image. The first null
    // breaks out with id set to that view's ID; for example, id is R.id.scrollingContent when only
    // the scroll view is missing.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headlineTextView;
      TextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.scrollingContent;
      NestedScrollView scrollingContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContent == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      return new FragmentWelcomeStepPageInnerContentsBinding((ConstraintLayout) rootView,
          descriptionTextView, headlineTextView, scrollingContent, topImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
