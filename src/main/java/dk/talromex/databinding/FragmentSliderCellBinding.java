/*
 * Wraps one inflated fragment_slider_cell tree, exposing its NestedScrollView root and two
 * SliderCell views. Inflating goes through bind, which finds sliderNoValue and then
 * sliderShowingValue by id. It builds the instance only if both are present and throws otherwise.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.SliderCell;

/**
 * Holds typed references to the views of the fragment_slider_cell layout, each looked up once in bind.
 */
public final class FragmentSliderCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SliderCell sliderNoValue;

  @NonNull
  public final SliderCell sliderShowingValue;

  private FragmentSliderCellBinding(@NonNull NestedScrollView rootView, @NonNull SliderCell sliderNoValue, @NonNull SliderCell sliderShowingValue) {
    this.rootView = rootView;
    this.sliderNoValue = sliderNoValue;
    this.sliderShowingValue = sliderShowingValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, and parent, if non-null, only supplies layout params.
    // Because of the addView call, a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slider_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.sliderNoValue;
      SliderCell sliderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (sliderNoValue == null) {
        break missingId;
      }

      id = R.id.sliderShowingValue;
      SliderCell sliderShowingValue = ViewBindings.findChildViewById(rootView, id);
      if (sliderShowingValue == null) {
        break missingId;
      }

      // Both sliders are known to be non-null here. The cast to NestedScrollView throws
      // ClassCastException for any other root type.
      return new FragmentSliderCellBinding((NestedScrollView) rootView, sliderNoValue, sliderShowingValue);
    }
    // If sliderNoValue is missing, sliderShowingValue is never looked up, and the message names
    // the resource of sliderNoValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
