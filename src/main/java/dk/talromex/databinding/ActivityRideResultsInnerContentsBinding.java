/*
 * Inflates or wraps activity_ride_results_inner_contents, whose LinearLayout root must contain a
 * header date TextView and a RecyclerView. inflate hands the new root to bind, which looks up both
 * ids in turn. bind builds the binding only when both views exist; otherwise it throws with the
 * missing id's resource name.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the activity_ride_results_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRideResultsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerDateTextView;

  @NonNull
  public final RecyclerView rideResultItemsList;

  private ActivityRideResultsInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull TextView headerDateTextView, @NonNull RecyclerView rideResultItemsList) {
    this.rootView = rootView;
    this.headerDateTextView = headerDateTextView;
    this.rideResultItemsList = rideResultItemsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideResultsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideResultsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is left
    // to addView below; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_ride_results_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideResultsInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.headerDateTextView;
      // Searched first, so if both views are absent the error names headerDateTextView.
      TextView headerDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerDateTextView == null) {
        break missingId;
      }

      id = R.id.rideResultItemsList;
      RecyclerView rideResultItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rideResultItemsList == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // even after both lookups pass.
      return new ActivityRideResultsInnerContentsBinding((LinearLayout) rootView, headerDateTextView, rideResultItemsList);
    }
    // getResourceName turns the int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
