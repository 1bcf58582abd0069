/*
 * Wraps the view tree of the activity_camera_inner_contents layout and exposes each of its sixteen
 * id'd child views as a final field, with the ConstraintLayout root kept private behind getRoot.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated root to bind directly. bind resolves every child by id before
 * it builds the object, so an instance never holds a null field. Any absent child instead aborts
 * with a NullPointerException that names the resource.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.view.widget.CameraOverlayView;
import dk.talromex.view.widget.component.ButtonGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change: every reference is assigned once in the private constructor, and the
 * only way to get one is through bind.
 */
public final class ActivityCameraInnerContentsBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it already typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraOverlayView captureCameraOverlayView;

  @NonNull
  public final TextView captureTextView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout closeButtonLayout;

  @NonNull
  public final ButtonGroup confirmButtonGroup;

  @NonNull
  public final ImageView confirmImageView;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final ImageView confirmOverlayView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final FrameLayout flashButtonLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView shutterButton;

  @NonNull
  public final ProgressBar shutterLoader;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final FrameLayout switchCameraButtonLayout;

  /**
   * Only stores the views that bind has already found; it does no lookup or checking of its own.
   */
  private ActivityCameraInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraOverlayView captureCameraOverlayView, @NonNull TextView captureTextView,
      @NonNull ImageView closeButton, @NonNull FrameLayout closeButtonLayout,
      @NonNull ButtonGroup confirmButtonGroup, @NonNull ImageView confirmImageView,
      @NonNull ConstraintLayout confirmLayout, @NonNull ImageView confirmOverlayView,
      @NonNull TextView confirmTextView, @NonNull ImageView flashButton,
      @NonNull FrameLayout flashButtonLayout, @NonNull PreviewView previewView,
      @NonNull ImageView shutterButton, @NonNull ProgressBar shutterLoader,
      @NonNull ImageView switchCameraButton,
      @NonNull FrameLayout switchCameraButtonLayout) {
    this.rootView = rootView;
    this.captureCameraOverlayView = captureCameraOverlayView;
    this.captureTextView = captureTextView;
    this.closeButton = closeButton;
    this.closeButtonLayout = closeButtonLayout;
    this.confirmButtonGroup = confirmButtonGroup;
    this.confirmImageView = confirmImageView;
    this.confirmLayout = confirmLayout;
    this.confirmOverlayView = confirmOverlayView;
    this.confirmTextView = confirmTextView;
    this.flashButton = flashButton;
    this.flashButtonLayout = flashButtonLayout;
    this.previewView = previewView;
    this.shutterButton = shutterButton;
    this.shutterLoader = shutterLoader;
    this.switchCameraButton = switchCameraButton;
    this.switchCameraButtonLayout = switchCameraButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root, so the root element's
   * layout_* attributes take effect only once the caller adds the view to a container.
   */
  @NonNull
  public static ActivityCameraInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // layout's attributes. attachToRoot is false, so the call returns the inflated root rather
    // than the parent, which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_camera_inner_contents, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraInnerContentsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The lookups run in a fixed order and id is set before each one, so on a break id holds the
    // first child that was not found. For example, if captureTextView is absent, the block stops
    // at the second lookup and the fourteen views after it are never searched.
    missingId: {
      id = R.id.captureCameraOverlayView;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // that id; the null checks rely on that.
      CameraOverlayView captureCameraOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (captureCameraOverlayView == null) {
        break missingId;
      }

      id = R.id.captureTextView;
      TextView captureTextView = ViewBindings.findChildViewById(rootView, id);
      if (captureTextView == null) {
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

      id = R.id.confirmButtonGroup;
      ButtonGroup confirmButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonGroup == null) {
        break missingId;
      }

      id = R.id.confirmImageView;
      ImageView confirmImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmImageView == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.confirmOverlayView;
      ImageView confirmOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (confirmOverlayView == null) {
        break missingId;
      }

      id = R.id.confirmTextView;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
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

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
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

      // Reached only when all sixteen lookups succeed. The cast assumes the layout's root element
      // is a ConstraintLayout, and any other root type throws ClassCastException here rather than
      // the missing-view error.
      return new ActivityCameraInnerContentsBinding((ConstraintLayout) rootView,
          captureCameraOverlayView, captureTextView, closeButton, closeButtonLayout,
          confirmButtonGroup, confirmImageView, confirmLayout, confirmOverlayView, confirmTextView,
          flashButton, flashButtonLayout, previewView, shutterButton, shutterLoader,
          switchCameraButton, switchCameraButtonLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example one ending in id/shutterLoader when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException at bind time, so a layout that drops any of
    // these ids fails at once instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
