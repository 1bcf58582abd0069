/*
 * Binds the fragment_refine_location_inner_contents layout: a FrameLayout root holding a MapView,
 * an AnimatedView marker, a TextView hint, a ResetButton and a FixedButton, each under its own id.
 * Both inflate overloads end in bind, which looks the five views up in declaration order. bind
 * calls the private constructor only when every one is present, so callers can use each field
 * without null checks.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.provider.map.MapView;
import dk.talromex.view.animation.AnimatedView;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.map.ResetButton;

/**
 * Holds typed references to the views of the fragment_refine_location_inner_contents layout, each looked up once in bind.
 */
public final class FragmentRefineLocationInnerContentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AnimatedView markerIcon;

  @NonNull
  public final TextView mapHintText;

  @NonNull
  public final ResetButton resetButton;

  @NonNull
  public final FixedButton useThisAddressButton;

  /**
   * Each parameter has its own type, so an argument swapped in bind would fail to compile rather
   * than bind the wrong view.
   */
  private FragmentRefineLocationInnerContentsBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView, @NonNull AnimatedView markerIcon, @NonNull TextView mapHintText, @NonNull ResetButton resetButton, @NonNull FixedButton useThisAddressButton) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.markerIcon = markerIcon;
    this.mapHintText = mapHintText;
    this.resetButton = resetButton;
    this.useThisAddressButton = useThisAddressButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefineLocationInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefineLocationInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the FrameLayout root rather than parent. When
    // attachToParent is true, the root is added after inflation and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_refine_location_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefineLocationInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.mapView;
      // Lookups stop at the first null, so if mapView is missing none of the four later ids are
      // checked and the message names mapView.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.markerIcon;
      AnimatedView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.mapHintText;
      // Assigning the generic result to TextView accepts any TextView subclass with this id; a
      // view of another class throws ClassCastException here.
      TextView mapHintText = ViewBindings.findChildViewById(rootView, id);
      if (mapHintText == null) {
        break missingId;
      }

      id = R.id.resetButton;
      ResetButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.useThisAddressButton;
      FixedButton useThisAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (useThisAddressButton == null) {
        break missingId;
      }

      // The FrameLayout cast requires rootView to be this layout's top view; otherwise
      // ClassCastException is thrown after all five lookups have passed.
      return new FragmentRefineLocationInnerContentsBinding((FrameLayout) rootView, mapView, markerIcon, mapHintText, resetButton, useThisAddressButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
