/*
 * Binds the fragment_how_it_works_step_inner_contents layout, whose root is a NestedScrollView
 * holding a headline, a description and a top image. bind looks up those three children by ID and
 * takes the scrolling container from the root itself. As a result, scrollingContent and getRoot()
 * return the same NestedScrollView instance. The inflate overloads differ only in whether a parent
 * supplies layout parameters and receives the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHowItWorksStepInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headlineTextView;

  /**
   * Same object as rootView, assigned from a cast of the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final NestedScrollView scrollingContent;

  @NonNull
  public final ImageView topImageView;

  private FragmentHowItWorksStepInnerContentsBinding(@NonNull NestedScrollView rootView,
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
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowItWorksStepInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowItWorksStepInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_how_it_works_step_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowItWorksStepInnerContentsBinding bind(@NonNull View rootView) {
    int id;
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

      // The scroll container is the root, and the ID lookups only search the root's children, so
      // it is taken by casting rootView. No ID check happens here, and a root of another type
      // throws ClassCastException.
      NestedScrollView scrollingContent = (NestedScrollView) rootView;

      // The cast above leaves id unchanged, and id is set to R.id.topImageView just before this
      // lookup. So if the top image is missing, the message names that ID.
      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      return new FragmentHowItWorksStepInnerContentsBinding((NestedScrollView) rootView,
          descriptionTextView, headlineTextView, scrollingContent, topImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
