/*
 * Gives typed access to the views of the activity_onboarding_inner_contents layout, whose root is
 * a ConstraintLayout. inflate builds the view tree and passes it to bind. bind finds six required
 * children by id and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. Any missing id makes bind throw, so a returned binding never has a null field.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOnboardingInnerContentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout buttonWrapper;

  public final TextView createProfileButton;

  public final LinearLayout facebookLoginButton;

  public final LinearLayout talromexLoginButton;

  public final ImageView illustration;

  public final FrameLayout overlayLoader;

  private ActivityOnboardingInnerContentsBinding(ConstraintLayout rootView, LinearLayout buttonWrapper, TextView createProfileButton, LinearLayout facebookLoginButton, LinearLayout talromexLoginButton, ImageView illustration, FrameLayout overlayLoader) {
    this.rootView = rootView;
    this.buttonWrapper = buttonWrapper;
    this.createProfileButton = createProfileButton;
    this.facebookLoginButton = facebookLoginButton;
    this.talromexLoginButton = talromexLoginButton;
    this.illustration = illustration;
    this.overlayLoader = overlayLoader;
  }

  /**
   * Checks button_wrapper, createProfileButton, facebookLoginButton, talromexLoginButton,
   * illustration and overlayLoader in that order and stops at the first one absent, leaving its id
   * in i for the error message. The root cast happens only after all six are found, and it throws
   * ClassCastException if view is not a ConstraintLayout.
   */
  public static ActivityOnboardingInnerContentsBinding bind(View view) {
    // i tracks the id being looked up so a missing view can be reported by name
    int i = R.id.button_wrapper;
    LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(view, i);
    if (linearLayout1 != null) {
      i = R.id.createProfileButton;
      TextView textView = (TextView)ViewBindings.findChildViewById(view, i);
      if (textView != null) {
        i = R.id.facebookLoginButton;
        LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, i);
        if (linearLayout2 != null) {
          i = R.id.talromexLoginButton;
          LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(view, i);
          if (linearLayout3 != null) {
            i = R.id.illustration;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
              i = R.id.overlayLoader;
              FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, i);
              if (frameLayout != null)
                return new ActivityOnboardingInnerContentsBinding((ConstraintLayout)view, linearLayout1, textView, linearLayout2, linearLayout3, imageView, frameLayout); 
            } 
          } 
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public static ActivityOnboardingInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingInnerContentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind always receives the inflated root;
    // attachToParent true with a null parent throws from addView.
    View view = inflater.inflate(R.layout.activity_onboarding_inner_contents, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  /**
   * Returns the root ConstraintLayout that bind was given.
   */
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
