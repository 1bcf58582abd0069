/*
 * Drives the price step of ride creation. It binds the Ride's price, currency, route, payment
 * options and the part-route and quick-booking switches to a PickPriceView, and writes edits back
 * into the Ride. Service fee and earnings are computed by the Ride from the handle fee rate given
 * at construction and refreshed on each price change. Proceeding shows a creation dialog and
 * passes the Ride to OnCreateRideListener. The caller then reports the outcome through
 * requestFailed or requestSucceeded, which like the other methods need bind to have run.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;

import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.fragments.dialogs.PaymentDialog;
import dk.talromex.talromex.utils.LiftPriceTextWatcher;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.views.ride.create.PickPriceView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.List;

public class PickPriceViewModel extends ViewModel<PickPriceView> {
    private Ride ride;

    private PickPriceView pickPriceView;

    private List<Ride.PaymentOption> availablePaymentOptions;

    /**
     * Passed to the payment dialog negated, as its cash-only flag.
     */
    private boolean allowCashOnly = false;

    private double handleFeeRate;

    private OnCreateRideListener onCreateRideListener;

    public PickPriceViewModel(Ride ride, double handleFeeRate, boolean allowCashOnly, List<Ride.PaymentOption> availablePaymentOptions, OnCreateRideListener onCreateRideListener) {
        this.ride = ride;
        this.handleFeeRate = handleFeeRate;
        this.allowCashOnly = allowCashOnly;
        this.onCreateRideListener = onCreateRideListener;
        this.availablePaymentOptions = availablePaymentOptions;
    }

    @Override
    public void bind(final PickPriceView pickPriceView) {
        this.pickPriceView = pickPriceView;

        // Checked again at the end of bind, after the initial values and listeners are in place.
        checkProceedEnabled();

        // A price of 0 leaves the field empty rather than showing "0".
        if (ride.getPrice() > 0) {
            pickPriceView.setPrice(ride.getPrice());
        }
        pickPriceView.setCurrency(ride.getCurrency());
        pickPriceView.setAllowPartRoutesView(ride.hasPartRoutes());
        pickPriceView.setAllowQuickBooking(ride.hasQuickBooking());
        pickPriceView.setRoute(WaypointUtils.formatName(ride.getWaypoints()));

        pickPriceView.setPaymentOptions(ride.getPaymentOptions());

        pickPriceView.setOnPriceChangedListener(new LiftPriceTextWatcher.OnPriceChangedListener() {
            @Override
            public void onPriceChanged(int price) {
                updatePrice(price);
                checkProceedEnabled();
                // Quick booking visibility is recomputed on price changes and after the payment
                // options change.
                pickPriceView.setQuickBookingVisible(price > 0 && ride.getPaymentOptions().contains(Ride.PaymentOption.card) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTextChanged(String s) {

            }
        });

        pickPriceView.setOnProceedClickedListener(new PickPriceView.OnProceedClickedListener() {
            @Override
            public void onProceedClicked() {
                proceed();
            }
        });

        // The payment dialog is offered only when more than one option exists; otherwise the
        // payment row is made not clickable.
        if (availablePaymentOptions.size() > 1) {
            pickPriceView.setOnPaymentClickedListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showPaymentDialog(((Activity) pickPriceView.getContext()), new PaymentDialog.OnPaymentOptionsChangedListener() {
                        @Override
                        public void onPaymentOptionsChanged(List<Ride.PaymentOption> selectedPaymentOptions) {
                            ride.setPaymentOptions(selectedPaymentOptions);
                            pickPriceView.setPaymentOptions(selectedPaymentOptions);
                            if (!selectedPaymentOptions.contains(Ride.PaymentOption.card)) {
                                pickPriceView.setAllowQuickBooking(false);
                            }
                            // Uses the stored price, because the price field is not involved in
                            // this change.
                            pickPriceView.setQuickBookingVisible(ride.getPrice() > 0 && selectedPaymentOptions.contains(Ride.PaymentOption.card) ? View.VISIBLE : View.GONE);
                            checkProceedEnabled();
                        }
                    }, availablePaymentOptions, ride.getPaymentOptions(), !allowCashOnly, PaymentDialog.SelectionMode.MULTI_SELECT);
                }
            });
        } else {
            pickPriceView.setPaymentOptionsClickable(false);
        }

        // Show earnings and service fee only when a handle fee applies
        pickPriceView.showEarnings(handleFeeRate != 0);
        pickPriceView.showServiceFee(handleFeeRate != 0);

        pickPriceView.setOnAllowPartRoutesChangedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ride.setPartRoutes(isChecked);
            }
        });

        pickPriceView.setOnAllowQuickBookingChangedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ride.setQuickBooking(isChecked);
            }
        });

        // Initial fee and earnings are computed from the ride's current price before any edit.
        pickPriceView.setServiceFee(ride.getServiceFee(handleFeeRate));
        pickPriceView.setEarnings(ride.getEarnings(handleFeeRate));

        checkProceedEnabled();
    }

    private void checkProceedEnabled() {
        // Proceed needs at least one payment option, an amount the view reports as selected, and a
        // non-negative price. For example, clearing every payment option disables it.
        pickPriceView.setProceedEnabled(ride.getPaymentOptions().size() > 0 && pickPriceView.selectedAmount() && ride.getPrice() >= 0);
    }

    public void requestFailed() {
        pickPriceView.paymentDialogFailed();
    }

    /**
     * The dismiss listener is handed to the view's success dialog, so the caller can react when
     * that dialog closes.
     */
    public void requestSucceeded(DialogInterface.OnDismissListener dismissListener) {
        pickPriceView.paymentDialogSucceeded(dismissListener);
    }

    private void updatePrice(int price) {
        // The price is stored first, so the fee and earnings below are computed from the updated
        // ride.
        ride.setPrice(price);
        pickPriceView.setServiceFee(ride.getServiceFee(handleFeeRate));
        pickPriceView.setEarnings(ride.getEarnings(handleFeeRate));
    }

    private void proceed() {
        // The dialog is shown before the listener runs, so it is already visible when
        // requestFailed or requestSucceeded later update it.
        pickPriceView.showRideCreationDialog();

        if (onCreateRideListener != null) {
            onCreateRideListener.onCreateRide(this.ride);
        }
    }

    public interface OnCreateRideListener {
        void onCreateRide(Ride ride);
    }
}
