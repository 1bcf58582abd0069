/*
 * Holds typed references to the views of the ride booking payment layout so that callers can use
 * them without looking each one up. Both inflate overloads load
 * R.layout.activity_ride_booking_payment and pass the resulting root to bind. bind finds every
 * required child by ID and throws if any is absent; otherwise it builds the holder. The root is
 * cast to LinearLayout, so bind works only on a view tree whose top view is a LinearLayout.
 * getRoot hands that root back through the ViewBinding interface.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.LegacySpinnerView;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.BottomSummary;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.ride.RouteView;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is final and set once in the private constructor, so a binding never changes
 * which view it points to. Create instances only through bind or inflate.
 */
public final class ActivityRideBookingPaymentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final BaseCell addPaymentCardCell;
    public final BaseCell applyCouponCodeCell;
    public final View bottomSpacing;
    public final LinearLayout buttonContainer;
    public final ConstraintLayout content;
    public final NestedScrollView contentScrollView;
    public final SectionTitle discountSectionTitle;
    public final BottomSummary orderSummary;
    public final BaseCell paymentCardCell;
    public final SectionTitle paymentCardSectionTitle;
    public final RouteView routeView;
    public final LegacySpinnerView spinnerView;
    public final FixedButton submitButton;
    public final LinkSectionFooter termsLinkSectionFooter;
    public final BaseCell usePaymentCardCell;
    public final CheckboxCell usedCouponCodeCell;

    /**
     * Arguments are matched to fields by position, in the order bind passes them. The first two
     * BaseCell arguments become addPaymentCardCell and applyCouponCodeCell, so swapping them at
     * the call site would silently mix up the two cells.
     */
    private ActivityRideBookingPaymentBinding(final LinearLayout rootView, final BaseCell baseCell, final BaseCell baseCell2, final View bottomSpacing, final LinearLayout buttonContainer, final ConstraintLayout content, final NestedScrollView contentScrollView, final SectionTitle discountSectionTitle, final BottomSummary orderSummary, final BaseCell paymentCardCell, final SectionTitle paymentCardSectionTitle, final RouteView routeView, final LegacySpinnerView spinnerView, final FixedButton submitButton, final LinkSectionFooter termsLinkSectionFooter, final BaseCell usePaymentCardCell, final CheckboxCell usedCouponCodeCell) {
        this.rootView = rootView;
        this.addPaymentCardCell = baseCell;
        this.applyCouponCodeCell = baseCell2;
        this.bottomSpacing = bottomSpacing;
        this.buttonContainer = buttonContainer;
        this.content = content;
        this.contentScrollView = contentScrollView;
        this.discountSectionTitle = discountSectionTitle;
        this.orderSummary = orderSummary;
        this.paymentCardCell = paymentCardCell;
        this.paymentCardSectionTitle = paymentCardSectionTitle;
        this.routeView = routeView;
        this.spinnerView = spinnerView;
        this.submitButton = submitButton;
        this.termsLinkSectionFooter = termsLinkSectionFooter;
        this.usePaymentCardCell = usePaymentCardCell;
        this.usedCouponCodeCell = usedCouponCodeCell;
    }

    /**
     * Looks up the sixteen required children in a fixed order, with each lookup nested inside the
     * null check of the one before. missingId is updated before each lookup, so a null result
     * drops out of all the nesting with missingId naming the first absent view. For example, if
     * routeView is missing, missingId ends as R.id.routeView, and spinnerView and the later views
     * are never searched.
     */
    public static ActivityRideBookingPaymentBinding bind(final View view) {
        // Seeded with the first ID so that the error message is correct even when the very first
        // lookup fails.
        int missingId = R.id.addPaymentCardCell;
        // findViewById is generic, so a view with this ID but a different class is not reported
        // through missingId. The implicit cast on assignment throws ClassCastException instead.
        final BaseCell baseCell = view.findViewById(R.id.addPaymentCardCell);
        if (baseCell != null) {
            missingId = R.id.applyCouponCodeCell;
            final BaseCell baseCell2 = view.findViewById(R.id.applyCouponCodeCell);
            if (baseCell2 != null) {
                missingId = R.id.bottomSpacing;
                // Held as a plain View, so any view class carrying this ID passes the check.
                final View viewById = view.findViewById(R.id.bottomSpacing);
                if (viewById != null) {
                    missingId = R.id.buttonContainer;
                    final LinearLayout linearLayout = view.findViewById(R.id.buttonContainer);
                    if (linearLayout != null) {
                        missingId = R.id.content;
                        final ConstraintLayout constraintLayout = view.findViewById(R.id.content);
                        if (constraintLayout != null) {
                            missingId = R.id.contentScrollView;
                            final NestedScrollView nestedScrollView = view.findViewById(R.id.contentScrollView);
                            if (nestedScrollView != null) {
                                missingId = R.id.discountSectionTitle;
                                final SectionTitle sectionTitle = view.findViewById(R.id.discountSectionTitle);
                                if (sectionTitle != null) {
                                    missingId = R.id.orderSummary;
                                    final BottomSummary bottomSummary = view.findViewById(R.id.orderSummary);
                                    if (bottomSummary != null) {
                                        missingId = R.id.paymentCardCell;
                                        final BaseCell baseCell3 = view.findViewById(R.id.paymentCardCell);
                                        if (baseCell3 != null) {
                                            missingId = R.id.paymentCardSectionTitle;
                                            final SectionTitle sectionTitle2 = view.findViewById(R.id.paymentCardSectionTitle);
                                            if (sectionTitle2 != null) {
                                                missingId = R.id.routeView;
                                                final RouteView routeView = view.findViewById(R.id.routeView);
                                                if (routeView != null) {
                                                    missingId = R.id.spinnerView;
                                                    final LegacySpinnerView legacySpinnerView = view.findViewById(R.id.spinnerView);
                                                    if (legacySpinnerView != null) {
                                                        missingId = R.id.submitButton;
                                                        final FixedButton fixedButton = view.findViewById(R.id.submitButton);
                                                        if (fixedButton != null) {
                                                            missingId = R.id.termsLinkSectionFooter;
                                                            final LinkSectionFooter linkSectionFooter = view.findViewById(R.id.termsLinkSectionFooter);
                                                            if (linkSectionFooter != null) {
                                                                missingId = R.id.usePaymentCardCell;
                                                                final BaseCell baseCell4 = view.findViewById(R.id.usePaymentCardCell);
                                                                if (baseCell4 != null) {
                                                                    missingId = R.id.usedCouponCodeCell;
                                                                    final CheckboxCell checkboxCell = view.findViewById(R.id.usedCouponCodeCell);
                                                                    if (checkboxCell != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null. Casting view itself to LinearLayout
                                                                        // throws ClassCastException if bind is given a root
                                                                        // of another type.
                                                                        return new ActivityRideBookingPaymentBinding((LinearLayout)view, baseCell, baseCell2, viewById, linearLayout, constraintLayout, nestedScrollView, sectionTitle, bottomSummary, baseCell3, sectionTitle2, routeView, legacySpinnerView, fixedButton, linkSectionFooter, baseCell4, checkboxCell);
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
        // getResourceName turns the numeric ID into its package:type/entry name, which makes the
        // message readable. It throws Resources.NotFoundException if the ID is unknown to the
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout attributes are not
     * resolved against any parent.
     */
    public static ActivityRideBookingPaymentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing attachToParent true with a null viewGroup makes addView throw NullPointerException.
     */
    public static ActivityRideBookingPaymentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. This way inflate
        // returns the layout's own root rather than the parent, and bind needs that root to find
        // the children and cast it to LinearLayout. The parent only supplies layout params here;
        // attachment happens separately below.
        final View inflate = layoutInflater.inflate(R.layout.activity_ride_booking_payment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding runs after attachment, so if a lookup fails the view has already been added to
        // the parent.
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
