/*
 * Binds the activity_progress_hud_components_inner_contents layout, a LinearLayout holding five
 * ButtonCell views, to final fields that callers read directly. The inflate overloads create the
 * layout and pass it to bind; bind finds each button by id, throws with the resource name of the
 * first one missing, and otherwise builds the instance through the private constructor. Nothing
 * else is stored, so an instance is a fixed set of view references for one inflated hierarchy.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;

public final class ActivityProgressHudComponentsInnerContentsBinding implements ViewBinding {

  /**
   * Typed as LinearLayout so getRoot can return that type; bind casts the incoming view
   * accordingly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCell openThenDismiss;

  @NonNull
  public final ButtonCell openWithCustomError;

  @NonNull
  public final ButtonCell openWithDefaultError;

  @NonNull
  public final ButtonCell openWithSuccessImage;

  @NonNull
  public final ButtonCell openWithSuccessText;

  @NonNull
  public static ActivityProgressHudComponentsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout parameters; callers that need them use
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressHudComponentsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, which keeps the return value the inflated root
    // rather than parent.
    final View view = inflater.inflate(R.layout.activity_progress_hud_components_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ActivityProgressHudComponentsInnerContentsBinding.bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityProgressHudComponentsInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCell openThenDismiss, @NonNull ButtonCell openWithCustomError,
      @NonNull ButtonCell openWithDefaultError, @NonNull ButtonCell openWithSuccessImage,
      @NonNull ButtonCell openWithSuccessText) {
    this.rootView = rootView;
    this.openThenDismiss = openThenDismiss;
    this.openWithCustomError = openWithCustomError;
    this.openWithDefaultError = openWithDefaultError;
    this.openWithSuccessImage = openWithSuccessImage;
    this.openWithSuccessText = openWithSuccessText;
  }

  @NonNull
  public static ActivityProgressHudComponentsInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // Every break here carries control past the return to the throw, with id naming the button
    // that was not found.
    missingId: {
      id = R.id.openThenDismiss;
      // All five lookups cast to ButtonCell, so a view of another class under any of these ids
      // fails at the cast rather than at the null check.
      ButtonCell openThenDismiss = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openThenDismiss == null) {
        break missingId;
      }

      id = R.id.openWithCustomError;
      ButtonCell openWithCustomError = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openWithCustomError == null) {
        break missingId;
      }

      id = R.id.openWithDefaultError;
      ButtonCell openWithDefaultError = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openWithDefaultError == null) {
        break missingId;
      }

      id = R.id.openWithSuccessImage;
      ButtonCell openWithSuccessImage = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openWithSuccessImage == null) {
        break missingId;
      }

      id = R.id.openWithSuccessText;
      ButtonCell openWithSuccessText = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (openWithSuccessText == null) {
        break missingId;
      }

      // Reached only after all five buttons were found.
      return new ActivityProgressHudComponentsInnerContentsBinding((LinearLayout) rootView,
          openThenDismiss, openWithCustomError, openWithDefaultError, openWithSuccessImage,
          openWithSuccessText);
    }
    // For a missing openWithSuccessText button the message ends with id/openWithSuccessText, taken
    // from the package:type/entry name the resources return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
