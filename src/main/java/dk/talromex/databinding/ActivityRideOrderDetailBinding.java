/*
 * Binds the views of the ride order detail layout to typed fields, including a nested binding for
 * an included points section. inflate loads R.layout.activity_ride_order_detail and passes the
 * root to bind. bind resolves each required child by ID and throws a NullPointerException naming
 * the first one missing; otherwise it constructs the holder around a LinearLayout root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.R;
import dk.talromex.view.widget.LegacySpinnerView;
import dk.talromex.view.widget.component.LabelRightCell;

import androidx.viewbinding.ViewBinding;

public final class ActivityRideOrderDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout content;
    public final LabelRightCell couponCell;
    public final LabelRightCell creditCardCell;
    /**
     * Holds a child binding object rather than a view. Its views are reached through this field,
     * and its root is the view found under R.id.earnablePointsViewBinding.
     */
    public final ViewRideDetailsPointsBinding earnablePointsViewBinding;
    public final LabelRightCell ridePriceCell;
    public final LegacySpinnerView spinnerView;
    public final LabelRightCell totalAmountCell;

    private ActivityRideOrderDetailBinding(final LinearLayout rootView, final LinearLayout content, final LabelRightCell couponCell, final LabelRightCell creditCardCell, final ViewRideDetailsPointsBinding earnablePointsViewBinding, final LabelRightCell ridePriceCell, final LegacySpinnerView spinnerView, final LabelRightCell totalAmountCell) {
        this.rootView = rootView;
        this.content = content;
        this.couponCell = couponCell;
        this.creditCardCell = creditCardCell;
        this.earnablePointsViewBinding = earnablePointsViewBinding;
        this.ridePriceCell = ridePriceCell;
        this.spinnerView = spinnerView;
        this.totalAmountCell = totalAmountCell;
    }

    /**
     * Checks seven IDs in field order as a chain of nested null checks. missingId always holds the
     * ID of the lookup that just ran, so a null result reports exactly that view.
     */
    public static ActivityRideOrderDetailBinding bind(final View view) {
        int missingId = R.id.content;
        final LinearLayout linearLayout = view.findViewById(R.id.content);
        if (linearLayout != null) {
            missingId = R.id.couponCell;
            final LabelRightCell labelRightCell = view.findViewById(R.id.couponCell);
            if (labelRightCell != null) {
                missingId = R.id.creditCardCell;
                final LabelRightCell labelRightCell2 = view.findViewById(R.id.creditCardCell);
                if (labelRightCell2 != null) {
                    missingId = R.id.earnablePointsViewBinding;
                    // Fetched as a plain View because it is not used directly; it is handed to
                    // ViewRideDetailsPointsBinding.bind, which resolves the included layout's own
                    // children.
                    final View viewById = view.findViewById(R.id.earnablePointsViewBinding);
                    if (viewById != null) {
                        // Any exception thrown by the nested bind propagates out of this method
                        // before ridePriceCell and the later lookups run. Its message then comes
                        // from the nested binding, not from the missingId kept here.
                        final ViewRideDetailsPointsBinding bind = ViewRideDetailsPointsBinding.bind(viewById);
                        missingId = R.id.ridePriceCell;
                        final LabelRightCell labelRightCell3 = view.findViewById(R.id.ridePriceCell);
                        if (labelRightCell3 != null) {
                            missingId = R.id.spinnerView;
                            final LegacySpinnerView legacySpinnerView = view.findViewById(R.id.spinnerView);
                            if (legacySpinnerView != null) {
                                missingId = R.id.totalAmountCell;
                                final LabelRightCell labelRightCell4 = view.findViewById(R.id.totalAmountCell);
                                if (labelRightCell4 != null) {
                                    // The cast to LinearLayout throws ClassCastException if the
                                    // bound root is of a different class.
                                    return new ActivityRideOrderDetailBinding((LinearLayout)view, linearLayout, labelRightCell, labelRightCell2, bind, labelRightCell3, legacySpinnerView, labelRightCell4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityRideOrderDetailBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityRideOrderDetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates unattached so that bind receives the layout's own root. Adding it to viewGroup
        // is left to the attachToParent branch, which requires viewGroup to be non-null.
        final View inflate = layoutInflater.inflate(R.layout.activity_ride_order_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
