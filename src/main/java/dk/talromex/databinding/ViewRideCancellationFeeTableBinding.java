/*
 * Binds six text views inside a LinearLayout root, named in three pairs: long, medium and short.
 * Each pair is a time view followed by its refund view. The root is inflated detached, optionally
 * added to parent, and passed to bind, which requires all six ids before it builds the binding.
 * The fields are declared in the same pair order that bind uses for its lookups, so a failure
 * reports the earliest missing view in that sequence.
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
 * Holds typed references to the views of the view_ride_cancellation_fee_table layout, each looked up once in bind.
 */
public final class ViewRideCancellationFeeTableBinding implements ViewBinding {
  /**
   * Root of the inflated layout, or the view bind was called on; typed LinearLayout so getRoot
   * needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rideCancelPolicyTimeLongTextView;

  @NonNull
  public final TextView rideCancelPolicyTimeLongRefundTextView;

  @NonNull
  public final TextView rideCancelPolicyTimeMediumTextView;

  @NonNull
  public final TextView rideCancelPolicyTimeMediumRefundTextView;

  @NonNull
  public final TextView rideCancelPolicyTimeShortTextView;

  @NonNull
  public final TextView rideCancelPolicyTimeShortRefundTextView;

  /**
   * Private, so only bind constructs instances, after every reference is confirmed non-null.
   */
  private ViewRideCancellationFeeTableBinding(@NonNull LinearLayout rootView, @NonNull TextView rideCancelPolicyTimeLongTextView, @NonNull TextView rideCancelPolicyTimeLongRefundTextView, @NonNull TextView rideCancelPolicyTimeMediumTextView, @NonNull TextView rideCancelPolicyTimeMediumRefundTextView, @NonNull TextView rideCancelPolicyTimeShortTextView, @NonNull TextView rideCancelPolicyTimeShortRefundTextView) {
    this.rootView = rootView;
    this.rideCancelPolicyTimeLongTextView = rideCancelPolicyTimeLongTextView;
    this.rideCancelPolicyTimeLongRefundTextView = rideCancelPolicyTimeLongRefundTextView;
    this.rideCancelPolicyTimeMediumTextView = rideCancelPolicyTimeMediumTextView;
    this.rideCancelPolicyTimeMediumRefundTextView = rideCancelPolicyTimeMediumRefundTextView;
    this.rideCancelPolicyTimeShortTextView = rideCancelPolicyTimeShortTextView;
    this.rideCancelPolicyTimeShortRefundTextView = rideCancelPolicyTimeShortRefundTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideCancellationFeeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the result is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideCancellationFeeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only shapes the layout params, and
    // attaching is done through addView.
    View root = inflater.inflate(R.layout.view_ride_cancellation_fee_table, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideCancellationFeeTableBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The lookup order is long time, long refund, medium time, medium refund, short time, short
    // refund. For example, if only rideCancelPolicyTimeMediumRefundTextView is missing, three
    // views are found first, the message names that id, and the short pair is never searched.
    missingId: {
      id = R.id.rideCancelPolicyTimeLongTextView;
      TextView rideCancelPolicyTimeLongTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeLongTextView == null) {
        break missingId;
      }

      id = R.id.rideCancelPolicyTimeLongRefundTextView;
      TextView rideCancelPolicyTimeLongRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeLongRefundTextView == null) {
        break missingId;
      }

      id = R.id.rideCancelPolicyTimeMediumTextView;
      TextView rideCancelPolicyTimeMediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeMediumTextView == null) {
        break missingId;
      }

      id = R.id.rideCancelPolicyTimeMediumRefundTextView;
      TextView rideCancelPolicyTimeMediumRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeMediumRefundTextView == null) {
        break missingId;
      }

      id = R.id.rideCancelPolicyTimeShortTextView;
      TextView rideCancelPolicyTimeShortTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeShortTextView == null) {
        break missingId;
      }

      id = R.id.rideCancelPolicyTimeShortRefundTextView;
      TextView rideCancelPolicyTimeShortRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideCancelPolicyTimeShortRefundTextView == null) {
        break missingId;
      }

      // The cast is applied after all six lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new ViewRideCancellationFeeTableBinding((LinearLayout) rootView, rideCancelPolicyTimeLongTextView, rideCancelPolicyTimeLongRefundTextView, rideCancelPolicyTimeMediumTextView, rideCancelPolicyTimeMediumRefundTextView, rideCancelPolicyTimeShortTextView, rideCancelPolicyTimeShortRefundTextView);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
