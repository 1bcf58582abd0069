/*
 * Gives typed access to the activity_privacy_policy_inner_contents layout: a ConstraintLayout root
 * holding a top image, headline and description text, a scrolling content area and a next button.
 * Instances come only from bind, either directly or through the inflate overloads, which inflate
 * the layout without letting the inflater attach it and then bind it. bind resolves the five
 * children in a fixed order and throws on the first one it cannot find.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
import dk.talromex.view.widget.component.SmallButton;

public final class ActivityPrivacyPolicyInnerContentsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final SmallButton nextButton;

  /**
   * Unlike the scroll views in the other layouts here, this one is a child found by id, not the
   * root; the root is a ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scrollingContent;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public static ActivityPrivacyPolicyInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.activity_privacy_policy_inner_contents, parent, false);
    // Attachment happens before bind, so when a required child is missing the view is already in
    // parent as the exception is thrown.
    if (attachToParent) {
      parent.addView(view);
    }
    return ActivityPrivacyPolicyInnerContentsBinding.bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null.
   */
  private ActivityPrivacyPolicyInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView headlineTextView,
      @NonNull SmallButton nextButton, @NonNull NestedScrollView scrollingContent,
      @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headlineTextView = headlineTextView;
    this.nextButton = nextButton;
    this.scrollingContent = scrollingContent;
    this.topImageView = topImageView;
  }

  @NonNull
  public static ActivityPrivacyPolicyInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headlineTextView;
      TextView headlineTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      SmallButton nextButton = (SmallButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollingContent;
      NestedScrollView scrollingContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollingContent == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; another root type fails here
      // with ClassCastException even though every child was found.
      return new ActivityPrivacyPolicyInnerContentsBinding((ConstraintLayout) rootView,
          descriptionTextView, headlineTextView, nextButton, scrollingContent, topImageView);
    }
    // Lookup order decides which id is reported: if both the headline and the top image are
    // missing, the headline id is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
