/*
 * Turns the activity_rental_booking_payment_apply_coupon_inner_contents layout, whose root is a
 * NestedScrollView, into typed references to a spacing view, a coupon code input cell and a coupon
 * error notice cell. inflate creates the tree and passes the root to bind. bind finds the three
 * children by ID in that order and calls the private constructor only when all three are present.
 * Otherwise it throws NullPointerException naming the first missing ID.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.NoticeCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Generated Binding class for the layout R.layout.activity_rental_booking_payment_apply_coupon_inner_contents.
 */
public final class ActivityRentalBookingPaymentApplyCouponInnerContentsBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind stores its lookup result without a cast and accepts a view of
     * any class that has this ID.
     */
    @NonNull
    public final View bottomSpacing;

    @NonNull
    public final InputTextCell couponCodeCell;

    @NonNull
    public final NoticeCell couponCodeErrorCell;

    @NonNull
    private final NestedScrollView rootView;

    private ActivityRentalBookingPaymentApplyCouponInnerContentsBinding(
            @NonNull NestedScrollView rootView, @NonNull View bottomSpacing,
            @NonNull InputTextCell couponCodeCell, @NonNull NoticeCell couponCodeErrorCell) {
        this.rootView = rootView;
        this.bottomSpacing = bottomSpacing;
        this.couponCodeCell = couponCodeCell;
        this.couponCodeErrorCell = couponCodeErrorCell;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRentalBookingPaymentApplyCouponInnerContentsBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityRentalBookingPaymentApplyCouponInnerContentsBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own root, not parent. Attachment
        // happens below only when requested, and then parent must be non-null.
        View root = layoutInflater.inflate(R.layout.activity_rental_booking_payment_apply_coupon_inner_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRentalBookingPaymentApplyCouponInnerContentsBinding bind(
            @NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.bottomSpacing;
            // findChildViewById searches each child of rootView and its descendants. A root that
            // is not a ViewGroup returns null here and fails at this first lookup, before the
            // cast.
            View bottomSpacing = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacing == null) {
                break missingId;
            }

            id = R.id.couponCodeCell;
            InputTextCell couponCodeCell = (InputTextCell) ViewBindings.findChildViewById(rootView, id);
            if (couponCodeCell == null) {
                break missingId;
            }

            id = R.id.couponCodeErrorCell;
            NoticeCell couponCodeErrorCell = (NoticeCell) ViewBindings.findChildViewById(rootView, id);
            if (couponCodeErrorCell == null) {
                break missingId;
            }

            // The root is cast last. A root that is not a NestedScrollView throws
            // ClassCastException even when all three children were found.
            return new ActivityRentalBookingPaymentApplyCouponInnerContentsBinding((NestedScrollView) rootView, bottomSpacing, couponCodeCell, couponCodeErrorCell);
        }
        // id holds the ID of the lookup that returned null, since each step sets it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
