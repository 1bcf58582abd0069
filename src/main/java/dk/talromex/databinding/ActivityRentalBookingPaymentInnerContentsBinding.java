/*
 * Turns the activity_rental_booking_payment_inner_contents layout, whose root is a
 * ConstraintLayout, into twenty-two typed child references: checkbox, notice, label-right and base
 * cells, section titles, a section footer, a bottom summary, a LinearLayout and a
 * NestedScrollView. inflate builds the tree and passes its root to bind. bind looks up each ID in
 * a fixed order and stops at the first one that is absent; otherwise it hands all the views and
 * the cast root to the private constructor. The result is a set of final references the caller
 * reads directly, and this class sets no listeners and changes no view state.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.BottomSummary;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Generated Binding class for the layout R.layout.activity_rental_booking_payment_inner_contents.
 */
public final class ActivityRentalBookingPaymentInnerContentsBinding implements ViewBinding {
    @NonNull
    public final CheckboxCell acceptTermsCell;

    @NonNull
    public final NoticeCell acceptTermsNoticeCell;

    @NonNull
    public final BaseCell addPaymentCardCell;

    @NonNull
    public final BaseCell applyCouponCodeCell;

    @NonNull
    public final BaseCell cancellationFeeCell;

    @NonNull
    public final SectionTitle discountSectionTitle;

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
    public final LinearLayout mainContainer;

    @NonNull
    public final BaseCell noPointsCell;

    @NonNull
    public final BottomSummary orderSummary;

    @NonNull
    public final BaseCell paymentCardCell;

    @NonNull
    public final SectionTitle paymentCardSectionTitle;

    @NonNull
    public final NestedScrollView scrollingContent;

    /**
     * Typed as BaseCell, unlike editedPricesSectionFooter, which is a SectionFooter. bind
     * therefore casts this ID to BaseCell, and the view in the layout must be a BaseCell or a
     * subclass.
     */
    @NonNull
    public final BaseCell termsLinkSectionFooter;

    @NonNull
    public final SectionTitle termsSectionTitle;

    @NonNull
    public final BaseCell usePaymentCardCell;

    @NonNull
    public final CheckboxCell usePointsCell;

    @NonNull
    public final CheckboxCell usedCouponCodeCell;

    /**
     * Declared after the public fields but assigned first in the constructor. It is private and
     * reached only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private and called only from bind, after all twenty-two views have been checked non-null, so
     * every public field is non-null for the life of the binding. The argument order here must
     * match the order of the constructor call at the end of bind, because several parameters share
     * a type and a swap would still compile.
     */
    private ActivityRentalBookingPaymentInnerContentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckboxCell acceptTermsCell, @NonNull NoticeCell acceptTermsNoticeCell,
            @NonNull BaseCell addPaymentCardCell, @NonNull BaseCell applyCouponCodeCell,
            @NonNull BaseCell cancellationFeeCell, @NonNull SectionTitle discountSectionTitle,
            @NonNull LabelRightCell editedPricesOriginalBookingCell,
            @NonNull LabelRightCell editedPricesPriceDifferenceCell,
            @NonNull SectionFooter editedPricesSectionFooter,
            @NonNull SectionTitle editedPricesSectionTitle,
            @NonNull LabelRightCell editedPricesUpdatedBookingCell,
            @NonNull LinearLayout mainContainer, @NonNull BaseCell noPointsCell,
            @NonNull BottomSummary orderSummary, @NonNull BaseCell paymentCardCell,
            @NonNull SectionTitle paymentCardSectionTitle,
            @NonNull NestedScrollView scrollingContent,
            @NonNull BaseCell termsLinkSectionFooter, @NonNull SectionTitle termsSectionTitle,
            @NonNull BaseCell usePaymentCardCell, @NonNull CheckboxCell usePointsCell,
            @NonNull CheckboxCell usedCouponCodeCell) {
        this.rootView = rootView;
        this.acceptTermsCell = acceptTermsCell;
        this.acceptTermsNoticeCell = acceptTermsNoticeCell;
        this.addPaymentCardCell = addPaymentCardCell;
        this.applyCouponCodeCell = applyCouponCodeCell;
        this.cancellationFeeCell = cancellationFeeCell;
        this.discountSectionTitle = discountSectionTitle;
        this.editedPricesOriginalBookingCell = editedPricesOriginalBookingCell;
        this.editedPricesPriceDifferenceCell = editedPricesPriceDifferenceCell;
        this.editedPricesSectionFooter = editedPricesSectionFooter;
        this.editedPricesSectionTitle = editedPricesSectionTitle;
        this.editedPricesUpdatedBookingCell = editedPricesUpdatedBookingCell;
        this.mainContainer = mainContainer;
        this.noPointsCell = noPointsCell;
        this.orderSummary = orderSummary;
        this.paymentCardCell = paymentCardCell;
        this.paymentCardSectionTitle = paymentCardSectionTitle;
        this.scrollingContent = scrollingContent;
        this.termsLinkSectionFooter = termsLinkSectionFooter;
        this.termsSectionTitle = termsSectionTitle;
        this.usePaymentCardCell = usePaymentCardCell;
        this.usePointsCell = usePointsCell;
        this.usedCouponCodeCell = usedCouponCodeCell;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRentalBookingPaymentInnerContentsBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so the inflated root gets no layout params
        // from a container and is left detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityRentalBookingPaymentInnerContentsBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the ConstraintLayout root rather than
        // parent, which is what bind needs. parent is passed only to build the root's layout
        // params.
        View root = layoutInflater.inflate(R.layout.activity_rental_booking_payment_inner_contents, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. parent must then be non-null, or addView
            // throws NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRentalBookingPaymentInnerContentsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Lookups run in the order of the fields. If acceptTermsCell and usedCouponCodeCell
            // were both missing, the exception would name acceptTermsCell. A root that is not a
            // ViewGroup makes findChildViewById return null, so it fails here on the first ID
            // instead of at the final cast.
            id = R.id.acceptTermsCell;
            CheckboxCell acceptTermsCell = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
            if (acceptTermsCell == null) {
                break missingId;
            }

            id = R.id.acceptTermsNoticeCell;
            NoticeCell acceptTermsNoticeCell = (NoticeCell) ViewBindings.findChildViewById(rootView, id);
            if (acceptTermsNoticeCell == null) {
                break missingId;
            }

            // findChildViewById searches each child of rootView and that child's descendants and
            // returns the first match in child order. A cell nested deeper in the tree is still
            // found, and a repeated ID resolves to its first occurrence.
            id = R.id.addPaymentCardCell;
            BaseCell addPaymentCardCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
            if (addPaymentCardCell == null) {
                break missingId;
            }

            id = R.id.applyCouponCodeCell;
            BaseCell applyCouponCodeCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
            if (applyCouponCodeCell == null) {
                break missingId;
            }

            id = R.id.cancellationFeeCell;
            BaseCell cancellationFeeCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
            if (cancellationFeeCell == null) {
                break missingId;
            }

            id = R.id.discountSectionTitle;
            SectionTitle discountSectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, id);
            if (discountSectionTitle == null) {
                break missingId;
            }

            // The cast needs the view with this ID to be a LabelRightCell or a subclass. A view of
            // another class throws ClassCastException here instead of the missing-view exception.
            id = R.id.editedPricesOriginalBookingCell;
            LabelRightCell editedPricesOriginalBookingCell = (LabelRightCell) ViewBindings.findChildViewById(rootView, id);
            if (editedPricesOriginalBookingCell == null) {
                break missingId;
            }

            id = R.id.editedPricesPriceDifferenceCell;
            LabelRightCell editedPricesPriceDifferenceCell = (LabelRightCell) ViewBindings.findChildViewById(rootView, id);
            if (editedPricesPriceDifferenceCell == null) {
                break missingId;
            }

            id = R.id.editedPricesSectionFooter;
            SectionFooter editedPricesSectionFooter = (SectionFooter) ViewBindings.findChildViewById(rootView, id);
            if (editedPricesSectionFooter == null) {
                break missingId;
            }

            id = R.id.editedPricesSectionTitle;
            SectionTitle editedPricesSectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, id);
            if (editedPricesSectionTitle == null) {
                break missingId;
            }

            id = R.id.editedPricesUpdatedBookingCell;
            LabelRightCell editedPricesUpdatedBookingCell = (LabelRightCell) ViewBindings.findChildViewById(rootView, id);
            if (editedPricesUpdatedBookingCell == null) {
                break missingId;
            }

            // mainContainer is looked up like any cell and is not used as a search root; every
            // lookup, before and after it, starts from rootView.
            id = R.id.mainContainer;
            LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.noPointsCell;
            BaseCell noPointsCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
            if (noPointsCell == null) {
                break missingId;
            }

            id = R.id.orderSummary;
            BottomSummary orderSummary = (BottomSummary) ViewBindings.findChildViewById(rootView, id);
            if (orderSummary == null) {
                break missingId;
            }

            id = R.id.paymentCardCell;
            BaseCell paymentCardCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
            if (paymentCardCell == null) {
                break missingId;
            }

            id = R.id.paymentCardSectionTitle;
            SectionTitle paymentCardSectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, id);
            if (paymentCardSectionTitle == null) {
                break missingId;
            }

            // Found by the same descendant search as the cells, so its position in the tree does
            // not matter, only that it sits below rootView.
            id = R.id.scrollingContent;
            NestedScrollView scrollingContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollingContent == null) {
                break missingId;
            }

            id = R.id.termsLinkSectionFooter;
            BaseCell termsLinkSectionFooter = (BaseCell) ViewBindings.findChildViewById(rootView, id);
            if (termsLinkSectionFooter == null) {
                break missingId;
            }

            id = R.id.termsSectionTitle;
            SectionTitle termsSectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, id);
            if (termsSectionTitle == null) {
                break missingId;
            }

            id = R.id.usePaymentCardCell;
            BaseCell usePaymentCardCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
            if (usePaymentCardCell == null) {
                break missingId;
            }

            id = R.id.usePointsCell;
            CheckboxCell usePointsCell = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
            if (usePointsCell == null) {
                break missingId;
            }

            // The last check. Falling through it means all twenty-two lookups returned non-null
            // views.
            id = R.id.usedCouponCodeCell;
            CheckboxCell usedCouponCodeCell = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
            if (usedCouponCodeCell == null) {
                break missingId;
            }

            // The root itself is cast only here, after all child lookups. A root of a class other
            // than ConstraintLayout throws ClassCastException even when every child was found.
            return new ActivityRentalBookingPaymentInnerContentsBinding((ConstraintLayout) rootView, acceptTermsCell, acceptTermsNoticeCell, addPaymentCardCell, applyCouponCodeCell, cancellationFeeCell, discountSectionTitle, editedPricesOriginalBookingCell, editedPricesPriceDifferenceCell, editedPricesSectionFooter, editedPricesSectionTitle, editedPricesUpdatedBookingCell, mainContainer, noPointsCell, orderSummary, paymentCardCell, paymentCardSectionTitle, scrollingContent, termsLinkSectionFooter, termsSectionTitle, usePaymentCardCell, usePointsCell, usedCouponCodeCell);
        }
        // id still holds the ID assigned just before the lookup that failed. getResourceName
        // converts it to its package:type/entry form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
