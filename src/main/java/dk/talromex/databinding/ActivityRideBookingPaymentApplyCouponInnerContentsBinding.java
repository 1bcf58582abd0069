/*
 * Exposes the coupon-code EditText of a layout with a LinearLayout root as a typed field. Callers
 * obtain the binding through inflate, which inflates the layout and then calls bind, or through
 * bind on an existing view. Either way the field is set once and is never null.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the activity_ride_booking_payment_apply_coupon_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRideBookingPaymentApplyCouponInnerContentsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the cast in bind requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText couponCodeEditText;

  private ActivityRideBookingPaymentApplyCouponInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull EditText couponCodeEditText) {
    this.rootView = rootView;
    this.couponCodeEditText = couponCodeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideBookingPaymentApplyCouponInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideBookingPaymentApplyCouponInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind. Attaching is done by addView
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ride_booking_payment_apply_coupon_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideBookingPaymentApplyCouponInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      // This is the only required view, so a failed search always reports couponCodeEditText.
      id = R.id.couponCodeEditText;
      EditText couponCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEditText == null) {
        break missingId;
      }

      // Runs only after the EditText was found, and casts rootView to LinearLayout.
      return new ActivityRideBookingPaymentApplyCouponInnerContentsBinding((LinearLayout) rootView, couponCodeEditText);
    }
    // The break leaves id set to couponCodeEditText's ID, which getResourceName turns into the
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
