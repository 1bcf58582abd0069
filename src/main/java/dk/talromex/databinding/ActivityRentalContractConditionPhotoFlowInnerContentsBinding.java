/*
 * Binds the activity_rental_contract_condition_photo_flow_inner_contents layout, rooted in a
 * ConstraintLayout, to seventeen public final fields. These cover a camera PreviewView, a
 * ViewPager2, a pager indicator, two progress bars, image buttons each paired with a FrameLayout
 * of matching name, and two overlay containers. Either inflate overload produces the view tree and
 * passes it to bind, which is the only route to the private constructor. bind looks up all
 * seventeen ids one after another and stops at the first one that is absent, throwing a
 * NullPointerException that names it, so a binding always holds every view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import dk.talromex.R;
import dk.talromex.legacy.views.generic.PagerIndicatorView;
import dk.talromex.view.animation.AnimatedView;

public final class ActivityRentalContractConditionPhotoFlowInnerContentsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; cameraOverlayView has the same ConstraintLayout type, but it is
   * a child found by id, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraOverlayView;

  /**
   * Each image button and its FrameLayout counterpart are separate fields, each looked up from the
   * root on its own, so a layout that lacks either one makes bind fail.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout closeButtonLayout;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final FrameLayout flashButtonLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final PagerIndicatorView pagerIndicatorView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView questionMarkButton;

  @NonNull
  public final FrameLayout questionMarkButtonLayout;

  @NonNull
  public final ViewPager2 rentalContractConditionPhotoFlowStepsViewPager;

  @NonNull
  public final ImageView shutterButton;

  @NonNull
  public final ProgressBar shutterLoader;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final FrameLayout switchCameraButtonLayout;

  @NonNull
  public final AnimatedView turnDeviceAnimatedView;

  @NonNull
  public final LinearLayout turnDeviceOverlayView;

  /**
   * Takes the root first, then the seventeen children in the same order as the fields and the
   * lookups; the call at the end of bind must pass them in this exact order.
   */
  private ActivityRentalContractConditionPhotoFlowInnerContentsBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cameraOverlayView,
      @NonNull ImageView closeButton, @NonNull FrameLayout closeButtonLayout,
      @NonNull ImageView flashButton, @NonNull FrameLayout flashButtonLayout,
      @NonNull ProgressBar loader, @NonNull PagerIndicatorView pagerIndicatorView,
      @NonNull PreviewView previewView, @NonNull ImageView questionMarkButton,
      @NonNull FrameLayout questionMarkButtonLayout,
      @NonNull ViewPager2 rentalContractConditionPhotoFlowStepsViewPager,
      @NonNull ImageView shutterButton, @NonNull ProgressBar shutterLoader,
      @NonNull ImageView switchCameraButton, @NonNull FrameLayout switchCameraButtonLayout,
      @NonNull AnimatedView turnDeviceAnimatedView, @NonNull LinearLayout turnDeviceOverlayView) {
    this.rootView = rootView;
    this.cameraOverlayView = cameraOverlayView;
    this.closeButton = closeButton;
    this.closeButtonLayout = closeButtonLayout;
    this.flashButton = flashButton;
    this.flashButtonLayout = flashButtonLayout;
    this.loader = loader;
    this.pagerIndicatorView = pagerIndicatorView;
    this.previewView = previewView;
    this.questionMarkButton = questionMarkButton;
    this.questionMarkButtonLayout = questionMarkButtonLayout;
    this.rentalContractConditionPhotoFlowStepsViewPager = rentalContractConditionPhotoFlowStepsViewPager;
    this.shutterButton = shutterButton;
    this.shutterLoader = shutterLoader;
    this.switchCameraButton = switchCameraButton;
    this.switchCameraButtonLayout = switchCameraButtonLayout;
    this.turnDeviceAnimatedView = turnDeviceAnimatedView;
    this.turnDeviceOverlayView = turnDeviceOverlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no parent-derived layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityRentalContractConditionPhotoFlowInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractConditionPhotoFlowInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the layout root; passing
    // false keeps root pointing at the inflated ConstraintLayout that bind needs.
    View root = inflater.inflate(R.layout.activity_rental_contract_condition_photo_flow_inner_contents, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView on a null parent
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractConditionPhotoFlowInnerContentsBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below sets id first and breaks out on null, so the code after the block sees
    // exactly the id that failed; a layout missing both flashButton and loader reports
    // flashButton, because it is checked first.
    missingId: {
      // findChildViewById searches the views under rootView, and the variable it is assigned to
      // fixes the returned type, so a view with this id of another class fails with
      // ClassCastException rather than the missing-view message.
      id = R.id.cameraOverlayView;
      ConstraintLayout cameraOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlayView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonLayout;
      FrameLayout closeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonLayout == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flashButtonLayout;
      FrameLayout flashButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashButtonLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorView;
      PagerIndicatorView pagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.questionMarkButton;
      ImageView questionMarkButton = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkButton == null) {
        break missingId;
      }

      id = R.id.questionMarkButtonLayout;
      FrameLayout questionMarkButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkButtonLayout == null) {
        break missingId;
      }

      id = R.id.rentalContractConditionPhotoFlowStepsViewPager;
      ViewPager2 rentalContractConditionPhotoFlowStepsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rentalContractConditionPhotoFlowStepsViewPager == null) {
        break missingId;
      }

      id = R.id.shutterButton;
      ImageView shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.shutterLoader;
      ProgressBar shutterLoader = ViewBindings.findChildViewById(rootView, id);
      if (shutterLoader == null) {
        break missingId;
      }

      id = R.id.switchCameraButton;
      ImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.switchCameraButtonLayout;
      FrameLayout switchCameraButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButtonLayout == null) {
        break missingId;
      }

      id = R.id.turnDeviceAnimatedView;
      AnimatedView turnDeviceAnimatedView = ViewBindings.findChildViewById(rootView, id);
      if (turnDeviceAnimatedView == null) {
        break missingId;
      }

      id = R.id.turnDeviceOverlayView;
      LinearLayout turnDeviceOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (turnDeviceOverlayView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast of rootView assumes the
      // layout root is a ConstraintLayout.
      return new ActivityRentalContractConditionPhotoFlowInnerContentsBinding((ConstraintLayout) rootView,
          cameraOverlayView, closeButton, closeButtonLayout, flashButton, flashButtonLayout, loader,
          pagerIndicatorView, previewView, questionMarkButton, questionMarkButtonLayout,
          rentalContractConditionPhotoFlowStepsViewPager, shutterButton, shutterLoader,
          switchCameraButton, switchCameraButtonLayout, turnDeviceAnimatedView, turnDeviceOverlayView);
    }
    // getResourceName gives the id's full resource name, so the message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
