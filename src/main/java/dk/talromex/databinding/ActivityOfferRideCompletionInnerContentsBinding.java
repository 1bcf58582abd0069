package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

import java.util.Objects;

/**
 * Holds typed references to the views of the activity_offer_ride_completion_inner_contents layout, each looked up once in bind.
 */
public final class ActivityOfferRideCompletionInnerContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityOfferRideCompletionInnerContentsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which becomes the root.
   */
  @NonNull
  public static ActivityOfferRideCompletionInnerContentsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_offer_ride_completion_inner_contents, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityOfferRideCompletionInnerContentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOfferRideCompletionInnerContentsBinding((View) rootView);
  }
}
