/*
 * Wraps the component_stepper_cell layout: a LinearLayout root with title and subtitle TextViews,
 * a count label TextView and two ImageViews named as decrease and increase buttons. The inflate
 * overloads produce the root and pass it to bind. bind resolves the five views in order and either
 * returns a binding or throws, naming the first missing id. The class only holds references; it
 * sets no listeners, text or count.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the component_stepper_cell layout, each looked up once in bind.
 */
public final class ComponentStepperCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final TextView countLabelTextView;

  @NonNull
  public final ImageView increaseButton;

  private ComponentStepperCellBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView subtitleTextView, @NonNull ImageView decreaseButton, @NonNull TextView countLabelTextView, @NonNull ImageView increaseButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.decreaseButton = decreaseButton;
    this.countLabelTextView = countLabelTextView;
    this.increaseButton = increaseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStepperCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStepperCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_stepper_cell, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so that flag needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStepperCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // For example, if decreaseButton is missing, titleTextView and subtitleTextView are found
    // first. The break then leaves id at R.id.decreaseButton, so the message names decreaseButton.
    // countLabelTextView and increaseButton are never searched.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.decreaseButton;
      ImageView decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.countLabelTextView;
      TextView countLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (countLabelTextView == null) {
        break missingId;
      }

      id = R.id.increaseButton;
      ImageView increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ComponentStepperCellBinding((LinearLayout) rootView, titleTextView, subtitleTextView, decreaseButton, countLabelTextView, increaseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
