/*
 * Connects the order-summary inner layout to typed references for its price cells, section titles,
 * section footer and scroll container, plus one nested points binding. Either inflate builds the
 * layout and hands its root to bind, or a caller passes an existing root straight to bind. bind
 * looks up every required child by ID and throws on the first one that is absent; otherwise it
 * fills the private constructor. All fields are final, so an instance reflects the view tree as
 * bind found it, and getRoot returns that same root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private; both inflate methods also
 * reach the constructor through bind.
 */
public final class ActivityRentalBookingOrderSummaryInnerContentsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to NestedScrollView; getRoot exposes it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LabelRightCell abroadCell;

    @NonNull
    public final SectionTitle bookingPriceSectionTitle;

    /**
     * Not a looked-up child: bind assigns the root view itself here, so content and getRoot()
     * return the same object.
     */
    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final LabelRightCell couponCell;

    /**
     * The three editedPrices cells, editedPricesSectionTitle and editedPricesSectionFooter are
     * bound exactly like every other child; nothing in this class shows or hides them.
     */
    @NonNull
    public final LabelRightCell editedPricesOriginalBookingCell;

    @NonNull
    public final LabelRightCell editedPricesPriceDifferenceCell;

    @NonNull
    public final SectionFooter editedPricesSectionFooter;

    @NonNull
    public final SectionTitle editedPricesSectionTitle;

    @NonNull
    public final LabelRightCell editedPricesUpdatedBookingCell;

    @NonNull
    public final LabelRightCell excessReductionCell;

    @NonNull
    public final LabelRightCell extraDriverCell;

    @NonNull
    public final LabelRightCell extraEquipmentCell;

    @NonNull
    public final LabelRightCell longTermDiscountCell;

    @NonNull
    public final LabelRightCell mileageCell;

    @NonNull
    public final LabelRightCell pointsCell;

    @NonNull
    public final LabelRightCell rentalPeriodCell;

    @NonNull
    public final LabelRightCell serviceFeeCell;

    @NonNull
    public final LabelRightCell totalPriceCell;

    /**
     * Wraps the included view that has ID viewEarnablePointsViewBinding; that view's own children
     * are reached through this nested binding rather than through fields of this class.
     */
    @NonNull
    public final ViewRideDetailsPointsBinding viewEarnablePointsViewBinding;

    /**
     * Stores each argument unchanged. The argument order in bind's single call must match this
     * parameter list, because many parameters share a type: fourteen LabelRightCell, two
     * SectionTitle and two NestedScrollView. A swapped pair would still compile but would point
     * fields at the wrong views.
     */
    private ActivityRentalBookingOrderSummaryInnerContentsBinding(@NonNull NestedScrollView rootView,
            @NonNull LabelRightCell abroadCell, @NonNull SectionTitle bookingPriceSectionTitle,
            @NonNull NestedScrollView content, @NonNull LabelRightCell couponCell,
            @NonNull LabelRightCell editedPricesOriginalBookingCell,
            @NonNull LabelRightCell editedPricesPriceDifferenceCell,
            @NonNull SectionFooter editedPricesSectionFooter,
            @NonNull SectionTitle editedPricesSectionTitle,
            @NonNull LabelRightCell editedPricesUpdatedBookingCell,
            @NonNull LabelRightCell excessReductionCell, @NonNull LabelRightCell extraDriverCell,
            @NonNull LabelRightCell extraEquipmentCell,
            @NonNull LabelRightCell longTermDiscountCell, @NonNull LabelRightCell mileageCell,
            @NonNull LabelRightCell pointsCell, @NonNull LabelRightCell rentalPeriodCell,
            @NonNull LabelRightCell serviceFeeCell, @NonNull LabelRightCell totalPriceCell,
            @NonNull ViewRideDetailsPointsBinding viewEarnablePointsViewBinding) {
        this.rootView = rootView;
        this.abroadCell = abroadCell;
        this.bookingPriceSectionTitle = bookingPriceSectionTitle;
        this.content = content;
        this.couponCell = couponCell;
        this.editedPricesOriginalBookingCell = editedPricesOriginalBookingCell;
        this.editedPricesPriceDifferenceCell = editedPricesPriceDifferenceCell;
        this.editedPricesSectionFooter = editedPricesSectionFooter;
        this.editedPricesSectionTitle = editedPricesSectionTitle;
        this.editedPricesUpdatedBookingCell = editedPricesUpdatedBookingCell;
        this.excessReductionCell = excessReductionCell;
        this.extraDriverCell = extraDriverCell;
        this.extraEquipmentCell = extraEquipmentCell;
        this.longTermDiscountCell = longTermDiscountCell;
        this.mileageCell = mileageCell;
        this.pointsCell = pointsCell;
        this.rentalPeriodCell = rentalPeriodCell;
        this.serviceFeeCell = serviceFeeCell;
        this.totalPriceCell = totalPriceCell;
        this.viewEarnablePointsViewBinding = viewEarnablePointsViewBinding;
    }

    /**
     * Checks the required children in a fixed order and builds the binding only if every one is
     * found. The variable i is set just before each lookup, so when one returns null, control
     * falls out of the nested ifs to the throw with i naming that child. Later IDs are never
     * checked. For example, if couponCell and mileageCell are both absent, abroadCell and
     * bookingPriceSectionTitle pass, couponCell fails, and only couponCell is reported.
     */
    @NonNull
    public static ActivityRentalBookingOrderSummaryInnerContentsBinding bind(@NonNull View view) {
        // findViewById searches the given view and its descendants. The cast assumes the view
        // found under this ID is a LabelRightCell; a view of another class fails with a
        // ClassCastException instead of the missing-view error.
        int i = R.id.abroadCell;
        LabelRightCell abroadCell = (LabelRightCell) view.findViewById(i);
        // Each null check gates all the lookups after it: a null anywhere skips every remaining
        // lookup and lands on the shared throw after the nested blocks.
        if (abroadCell != null) {
            i = R.id.bookingPriceSectionTitle;
            SectionTitle bookingPriceSectionTitle = (SectionTitle) view.findViewById(i);
            if (bookingPriceSectionTitle != null) {
                // No lookup here: the root itself becomes content, so bind requires a
                // NestedScrollView root. A root of another type fails with a ClassCastException at
                // this point, after the first two lookups have passed.
                NestedScrollView content = (NestedScrollView) view;
                i = R.id.couponCell;
                LabelRightCell couponCell = (LabelRightCell) view.findViewById(i);
                if (couponCell != null) {
                    i = R.id.editedPricesOriginalBookingCell;
                    LabelRightCell editedPricesOriginalBookingCell =
                            (LabelRightCell) view.findViewById(i);
                    if (editedPricesOriginalBookingCell != null) {
                        i = R.id.editedPricesPriceDifferenceCell;
                        LabelRightCell editedPricesPriceDifferenceCell =
                                (LabelRightCell) view.findViewById(i);
                        if (editedPricesPriceDifferenceCell != null) {
                            i = R.id.editedPricesSectionFooter;
                            SectionFooter editedPricesSectionFooter =
                                    (SectionFooter) view.findViewById(i);
                            if (editedPricesSectionFooter != null) {
                                i = R.id.editedPricesSectionTitle;
                                SectionTitle editedPricesSectionTitle =
                                        (SectionTitle) view.findViewById(i);
                                if (editedPricesSectionTitle != null) {
                                    i = R.id.editedPricesUpdatedBookingCell;
                                    LabelRightCell editedPricesUpdatedBookingCell =
                                            (LabelRightCell) view.findViewById(i);
                                    if (editedPricesUpdatedBookingCell != null) {
                                        i = R.id.excessReductionCell;
                                        LabelRightCell excessReductionCell =
                                                (LabelRightCell) view.findViewById(i);
                                        if (excessReductionCell != null) {
                                            i = R.id.extraDriverCell;
                                            LabelRightCell extraDriverCell =
                                                    (LabelRightCell) view.findViewById(i);
                                            if (extraDriverCell != null) {
                                                i = R.id.extraEquipmentCell;
                                                LabelRightCell extraEquipmentCell =
                                                        (LabelRightCell) view.findViewById(i);
                                                if (extraEquipmentCell != null) {
                                                    i = R.id.longTermDiscountCell;
                                                    LabelRightCell longTermDiscountCell =
                                                            (LabelRightCell) view.findViewById(i);
                                                    if (longTermDiscountCell != null) {
                                                        i = R.id.mileageCell;
                                                        LabelRightCell mileageCell =
                                                                (LabelRightCell) view.findViewById(i);
                                                        if (mileageCell != null) {
                                                            i = R.id.pointsCell;
                                                            LabelRightCell pointsCell =
                                                                    (LabelRightCell) view.findViewById(i);
                                                            if (pointsCell != null) {
                                                                i = R.id.rentalPeriodCell;
                                                                LabelRightCell rentalPeriodCell =
                                                                        (LabelRightCell) view.findViewById(i);
                                                                if (rentalPeriodCell != null) {
                                                                    i = R.id.serviceFeeCell;
                                                                    LabelRightCell serviceFeeCell =
                                                                            (LabelRightCell) view.findViewById(i);
                                                                    if (serviceFeeCell != null) {
                                                                        i = R.id.totalPriceCell;
                                                                        LabelRightCell totalPriceCell =
                                                                                (LabelRightCell) view.findViewById(i);
                                                                        if (totalPriceCell != null) {
                                                                            // This ID marks an included layout. Only its
                                                                            // presence is checked here; its children are handled
                                                                            // by ViewRideDetailsPointsBinding.bind in the next
                                                                            // step.
                                                                            i = R.id.viewEarnablePointsViewBinding;
                                                                            View viewEarnablePointsViewBinding =
                                                                                    view.findViewById(i);
                                                                            if (viewEarnablePointsViewBinding != null) {
                                                                                // The nested layout is bound only after every other
                                                                                // child has been found, so a missing outer child is
                                                                                // reported before anything inside the included
                                                                                // layout is examined.
                                                                                ViewRideDetailsPointsBinding bViewEarnablePointsViewBinding =
                                                                                        ViewRideDetailsPointsBinding.bind(viewEarnablePointsViewBinding);
                                                                                // The root is cast again for the rootView parameter
                                                                                // and is also passed as content, so both fields hold
                                                                                // the same reference.
                                                                                return new ActivityRentalBookingOrderSummaryInnerContentsBinding((NestedScrollView) view,
                                                                                        abroadCell, bookingPriceSectionTitle, content, couponCell, editedPricesOriginalBookingCell,
                                                                                        editedPricesPriceDifferenceCell, editedPricesSectionFooter, editedPricesSectionTitle,
                                                                                        editedPricesUpdatedBookingCell, excessReductionCell, extraDriverCell,
                                                                                        extraEquipmentCell, longTermDiscountCell, mileageCell,
                                                                                        pointsCell, rentalPeriodCell, serviceFeeCell,
                                                                                        totalPriceCell, bViewEarnablePointsViewBinding);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the integer ID in i into
        // its full name of the form package:type/entry, so the message says which child the layout
        // lacks.
        String missingId = view.getResources().getResourceName(i);
        // The exception message is the fixed prefix followed by that name; for example, when
        // couponCell is absent, the name of couponCell's ID follows the prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must add it to a window or container.
     */
    @NonNull
    public static ActivityRentalBookingOrderSummaryInnerContentsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, supplies layout parameters during inflation; attachToParent decides
     * whether the root is then added to it.
     */
    @NonNull
    public static ActivityRentalBookingOrderSummaryInnerContentsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attachment it would return parent
        // instead of the layout root, and bind needs the NestedScrollView root.
        View root = inflater.inflate(R.layout.activity_rental_booking_order_summary_inner_contents, parent, false);
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same root that bind received, typed as NestedScrollView so callers need no
        // cast.
        return rootView;
    }
}
