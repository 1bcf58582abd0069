/*
 * Wraps the bottom_sheet_ride_price_info_inner_contents layout in one object holding its
 * LinearLayout root and three TextViews. inflate builds the views and passes the root to bind,
 * which finds the three text views in a fixed order and throws at the first one absent. The
 * private constructor is called only from bind, so every field is set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the bottom_sheet_ride_price_info_inner_contents layout, each looked up once in bind.
 */
public final class BottomSheetRidePriceInfoInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title2TextView;

  @NonNull
  public final TextView body2TextView;

  @NonNull
  public final TextView body4TextView;

  private BottomSheetRidePriceInfoInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull TextView title2TextView, @NonNull TextView body2TextView, @NonNull TextView body4TextView) {
    this.rootView = rootView;
    this.title2TextView = title2TextView;
    this.body2TextView = body2TextView;
    this.body4TextView = body4TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRidePriceInfoInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRidePriceInfoInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than parent; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_ride_price_info_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRidePriceInfoInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Three lookups share one exit: whichever id was last assigned before a break is the one
    // reported.
    missingId: {
      id = R.id.title2TextView;
      TextView title2TextView = ViewBindings.findChildViewById(rootView, id);
      if (title2TextView == null) {
        break missingId;
      }

      // Example: title2TextView is found and body2TextView is missing, so the break leaves id at
      // R.id.body2TextView and body4TextView is never looked up.
      id = R.id.body2TextView;
      TextView body2TextView = ViewBindings.findChildViewById(rootView, id);
      if (body2TextView == null) {
        break missingId;
      }

      id = R.id.body4TextView;
      TextView body4TextView = ViewBindings.findChildViewById(rootView, id);
      if (body4TextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BottomSheetRidePriceInfoInnerContentsBinding((LinearLayout) rootView, title2TextView, body2TextView, body4TextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix plus the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
