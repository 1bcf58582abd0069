/*
 * Wraps the welcome-flow layout, a ConstraintLayout whose eight children become typed final
 * fields: a ViewPager2 with its indicator, a ViewSwitcher, a ProgressBar, a next ImageView, a
 * buttons LinearLayout and two consent controls. The inflate overloads create the tree and pass it
 * to bind. bind looks up each child by id in a fixed order and builds the instance through the
 * private constructor only after all eight are found. A tree lacking any of these ids cannot be
 * bound; the first absent one is reported by resource name.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import dk.talromex.R;
import dk.talromex.legacy.views.generic.PagerIndicatorView;
import dk.talromex.view.widget.component.SmallButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWelcomeFlowInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final SmallButton concedeConsentButton;

  /**
   * Typed as a FrameLayout rather than a button class, so click handling goes through the generic
   * View listener methods.
   */
  @NonNull
  public final FrameLayout denyConsentButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final PagerIndicatorView pagerIndicatorView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private ActivityWelcomeFlowInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull SmallButton concedeConsentButton,
      @NonNull FrameLayout denyConsentButton, @NonNull ProgressBar loadingView,
      @NonNull ImageView nextButton, @NonNull PagerIndicatorView pagerIndicatorView,
      @NonNull ViewPager2 viewPager, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.concedeConsentButton = concedeConsentButton;
    this.denyConsentButton = denyConsentButton;
    this.loadingView = loadingView;
    this.nextButton = nextButton;
    this.pagerIndicatorView = pagerIndicatorView;
    this.viewPager = viewPager;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeFlowInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeFlowInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root and not the parent, which is
    // what bind needs to search.
    View root = inflater.inflate(R.layout.activity_welcome_flow_inner_contents, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeFlowInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the view that
    // failed. The order of the steps decides which view is reported when several are absent: if
    // both loadingView and viewSwitcher are missing, only loadingView is named.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.concedeConsentButton;
      SmallButton concedeConsentButton = ViewBindings.findChildViewById(rootView, id);
      if (concedeConsentButton == null) {
        break missingId;
      }

      id = R.id.denyConsentButton;
      FrameLayout denyConsentButton = ViewBindings.findChildViewById(rootView, id);
      if (denyConsentButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorView;
      PagerIndicatorView pagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when all
      // eight children were found.
      return new ActivityWelcomeFlowInnerContentsBinding((ConstraintLayout) rootView, buttonsLayout,
          concedeConsentButton, denyConsentButton, loadingView, nextButton, pagerIndicatorView,
          viewPager, viewSwitcher);
    }
    // getResourceName turns the int id into its readable resource name for the message. Throwing
    // here means no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
