/*
 * Binds the layout for adjusting route-leg prices: inflate creates the view tree and calls bind,
 * which finds the editable route-legs RecyclerView by id and stores it with the LinearLayout root.
 * If that view is absent, bind throws a NullPointerException naming its id instead of returning a
 * binding.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the activity_offer_ride_details_route_legs_adjust_prices_inner_contents layout, each looked up once in bind.
 */
public final class ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView editableRideRouteLegsListView;

  /**
   * Only bind calls this, after the lookup succeeded, so both fields are non-null.
   */
  private ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView editableRideRouteLegsListView) {
    this.rootView = rootView;
    this.editableRideRouteLegsListView = editableRideRouteLegsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_offer_ride_details_route_legs_adjust_prices_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.editableRideRouteLegsListView;
      RecyclerView editableRideRouteLegsListView = ViewBindings.findChildViewById(rootView, id);
      if (editableRideRouteLegsListView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding((LinearLayout) rootView, editableRideRouteLegsListView);
    }
    // With a single lookup, this path always reports R.id.editableRideRouteLegsListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
