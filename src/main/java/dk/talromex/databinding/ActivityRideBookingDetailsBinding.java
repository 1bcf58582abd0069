/*
 * Connects the ride-booking details layout, rooted in a LinearLayout, to typed references for its
 * route view, seat and price steppers, price cell, message area, two footers, order summary,
 * proceed button, spinner view, scroll view, spacing and containers, plus one nested points
 * binding. bind checks fifteen child IDs in a fixed order and binds the included points layout as
 * soon as it is found. It throws naming the first absent ID. The inflate methods create the layout
 * and feed its root to bind, and getRoot returns that root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.LegacySpinnerView;
import dk.talromex.view.widget.component.BottomSummary;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.PriceStepperCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.StepperCell;
import dk.talromex.view.widget.component.TextAreaCell;
import dk.talromex.view.widget.ride.RouteView;

import androidx.viewbinding.ViewBinding;

public final class ActivityRideBookingDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View with no cast, so any view class is accepted under this ID.
     */
    @NonNull
    public final View bottomSpacing;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final LinearLayout content;

    /**
     * Nested binding for the included layout with ID earnablePointsViewBinding; that layout's
     * inner views are reached through it.
     */
    @NonNull
    public final ViewRideDetailsPointsBinding earnablePointsViewBinding;

    @NonNull
    public final LabelRightCell priceCell;

    @NonNull
    public final SectionFooter pricePerSeatSectionFooter;

    @NonNull
    public final PriceStepperCell priceStepperCell;

    @NonNull
    public final FixedButton proceedButton;

    @NonNull
    public final RouteView routeView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StepperCell seatsCountCell;

    @NonNull
    public final LegacySpinnerView spinnerView;

    @NonNull
    public final TextAreaCell textMessage;

    /**
     * Shares the SectionFooter type with pricePerSeatSectionFooter, so the two constructor
     * arguments could be swapped without a compile error.
     */
    @NonNull
    public final SectionFooter textViewPartRideNote;

    @NonNull
    public final BottomSummary viewRideOrderOverview;

    /**
     * Private and called only from bind. The argument order there must match this list, because
     * several parameters share a type: three LinearLayout including the root, and two
     * SectionFooter.
     */
    private ActivityRideBookingDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomSpacing, @NonNull LinearLayout buttonContainer,
            @NonNull LinearLayout content,
            @NonNull ViewRideDetailsPointsBinding earnablePointsViewBinding,
            @NonNull LabelRightCell priceCell, @NonNull SectionFooter pricePerSeatSectionFooter,
            @NonNull PriceStepperCell priceStepperCell, @NonNull FixedButton proceedButton,
            @NonNull RouteView routeView, @NonNull NestedScrollView scrollView,
            @NonNull StepperCell seatsCountCell, @NonNull LegacySpinnerView spinnerView,
            @NonNull TextAreaCell textMessage, @NonNull SectionFooter textViewPartRideNote,
            @NonNull BottomSummary viewRideOrderOverview) {
        this.rootView = rootView;
        this.bottomSpacing = bottomSpacing;
        this.buttonContainer = buttonContainer;
        this.content = content;
        this.earnablePointsViewBinding = earnablePointsViewBinding;
        this.priceCell = priceCell;
        this.pricePerSeatSectionFooter = pricePerSeatSectionFooter;
        this.priceStepperCell = priceStepperCell;
        this.proceedButton = proceedButton;
        this.routeView = routeView;
        this.scrollView = scrollView;
        this.seatsCountCell = seatsCountCell;
        this.spinnerView = spinnerView;
        this.textMessage = textMessage;
        this.textViewPartRideNote = textViewPartRideNote;
        this.viewRideOrderOverview = viewRideOrderOverview;
    }

    @NonNull
    public static ActivityRideBookingDetailsBinding bind(@NonNull View view) {
        // bottomSpacing is checked first and is not cast, so only its presence matters.
        int i = R.id.bottomSpacing;
        View bottomSpacing = view.findViewById(i);
        if (bottomSpacing != null) {
            i = R.id.buttonContainer;
            LinearLayout buttonContainer = (LinearLayout) view.findViewById(i);
            if (buttonContainer != null) {
                i = R.id.content;
                LinearLayout content = (LinearLayout) view.findViewById(i);
                if (content != null) {
                    i = R.id.earnablePointsViewBinding;
                    // The included layout's root is found as a plain View and bound immediately,
                    // before priceCell is looked up.
                    View earnablePointsViewBinding = view.findViewById(i);
                    if (earnablePointsViewBinding != null) {
                        // The included view's children are handed to
                        // ViewRideDetailsPointsBinding.bind. This call runs before the remaining
                        // eleven lookups, so whatever it does happens even when a later child such
                        // as proceedButton is missing.
                        ViewRideDetailsPointsBinding bEarnablePointsViewBinding =
                                ViewRideDetailsPointsBinding.bind(earnablePointsViewBinding);
                        i = R.id.priceCell;
                        LabelRightCell priceCell = (LabelRightCell) view.findViewById(i);
                        if (priceCell != null) {
                            i = R.id.pricePerSeatSectionFooter;
                            SectionFooter pricePerSeatSectionFooter =
                                    (SectionFooter) view.findViewById(i);
                            if (pricePerSeatSectionFooter != null) {
                                i = R.id.priceStepperCell;
                                PriceStepperCell priceStepperCell =
                                        (PriceStepperCell) view.findViewById(i);
                                if (priceStepperCell != null) {
                                    i = R.id.proceedButton;
                                    FixedButton proceedButton = (FixedButton) view.findViewById(i);
                                    if (proceedButton != null) {
                                        i = R.id.routeView;
                                        RouteView routeView = (RouteView) view.findViewById(i);
                                        if (routeView != null) {
                                            i = R.id.scrollView;
                                            // Cast on the found child; a view of another class
                                            // under this ID throws a ClassCastException rather
                                            // than the missing-view error.
                                            NestedScrollView scrollView =
                                                    (NestedScrollView) view.findViewById(i);
                                            if (scrollView != null) {
                                                i = R.id.seatsCountCell;
                                                StepperCell seatsCountCell =
                                                        (StepperCell) view.findViewById(i);
                                                if (seatsCountCell != null) {
                                                    i = R.id.spinnerView;
                                                    LegacySpinnerView spinnerView =
                                                            (LegacySpinnerView) view.findViewById(i);
                                                    if (spinnerView != null) {
                                                        i = R.id.textMessage;
                                                        TextAreaCell textMessage =
                                                                (TextAreaCell) view.findViewById(i);
                                                        if (textMessage != null) {
                                                            i = R.id.textViewPartRideNote;
                                                            SectionFooter textViewPartRideNote =
                                                                    (SectionFooter) view.findViewById(i);
                                                            if (textViewPartRideNote != null) {
                                                                i = R.id.viewRideOrderOverview;
                                                                BottomSummary viewRideOrderOverview =
                                                                        (BottomSummary) view.findViewById(i);
                                                                if (viewRideOrderOverview != null) {
                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // The root, cast to LinearLayout, becomes rootView,
                                                                    // and the nested binding is passed in place of the
                                                                    // raw included view.
                                                                    return new ActivityRideBookingDetailsBinding((LinearLayout) view,
                                                                            bottomSpacing, buttonContainer, content, bEarnablePointsViewBinding,
                                                                            priceCell, pricePerSeatSectionFooter, priceStepperCell,
                                                                            proceedButton, routeView, scrollView, seatsCountCell,
                                                                            spinnerView, textMessage, textViewPartRideNote,
                                                                            viewRideOrderOverview);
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
        // i names the last ID tried. For example, if only routeView is absent, the eight lookups
        // before it succeed, the routeView check fails, and the message carries routeView's
        // resource name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRideBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRideBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the LinearLayout root that bind expects
        // rather than parent.
        View root = inflater.inflate(R.layout.activity_ride_booking_details, parent, false);
        // addView is called on parent, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws after the root is
        // already inside parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same LinearLayout that bind received, returned without a cast at the call site.
        return rootView;
    }
}
