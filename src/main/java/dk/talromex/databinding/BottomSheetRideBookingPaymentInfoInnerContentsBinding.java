/*
 * Builds one object from the bottom_sheet_ride_booking_payment_info_inner_contents layout, holding
 * its LinearLayout root and a TextView. inflate creates the views and calls bind, the only caller
 * of the private constructor, which throws if the text view is absent.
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
 * Holds typed references to the views of the bottom_sheet_ride_booking_payment_info_inner_contents layout, each looked up once in bind.
 */
public final class BottomSheetRideBookingPaymentInfoInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound; its text is not set here.
   */
  @NonNull
  public final TextView onlinePaymentTextView;

  private BottomSheetRideBookingPaymentInfoInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull TextView onlinePaymentTextView) {
    this.rootView = rootView;
    this.onlinePaymentTextView = onlinePaymentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRideBookingPaymentInfoInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRideBookingPaymentInfoInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root itself; attaching, when asked, comes next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_ride_booking_payment_info_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRideBookingPaymentInfoInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The block either returns a binding or is left with id at R.id.onlinePaymentTextView.
    missingId: {
      id = R.id.onlinePaymentTextView;
      TextView onlinePaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BottomSheetRideBookingPaymentInfoInnerContentsBinding((LinearLayout) rootView, onlinePaymentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
