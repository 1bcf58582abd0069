/*
 * Presents the price step of creating a ride: an editable price with currency, service fee and
 * earnings rows supplied by the host, payment options, two switches and a proceed button. The host
 * pushes values in through the setters and receives events through listeners for price changes,
 * proceed, payment clicks and the switches. showRideCreationDialog must run before
 * paymentDialogSucceeded or paymentDialogFailed, because both use the dialog without a null check.
 */
package dk.talromex.talromex.views.ride.create;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.fragments.dialogs.CreatingLiftDialog;
import dk.talromex.talromex.fragments.dialogs.CreatingLiftDialog_;
import dk.talromex.talromex.utils.LiftPriceTextWatcher;
import dk.talromex.talromex.utils.NumberUtils;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import java.util.List;

public class PickPriceView extends LinearLayout {

    @InjectView(R.id.view_servicefee)
    KeyValueView serviceFeeView;

    @InjectView(R.id.view_earnings)
    KeyValueView earningsView;

    @InjectView(R.id.view_payment)
    KeyValueView paymentView;

    @InjectView(R.id.view_allow_quickbooking)
    KeySwitchView allowQuickBookingView;

    @InjectView(R.id.view_allow_partroutes)
    KeySwitchView allowPartRoutesView;

    @InjectView(R.id.text_price)
    EditText editPrice;

    @InjectView(R.id.text_currency)
    TextView textCurrency;

    @InjectView(R.id.text_route)
    TextView textRoute;

    @InjectView(R.id.button_proceed)
    View buttonProceed;

    @InjectView(R.id.container_earnings)
    View earningsContainer;

    @InjectView(R.id.container_servicefee)
    View serviceFeeContainer;

    /**
     * Prefix for the fee and earnings text. setServiceFee and setEarnings read it at call time, so
     * setCurrency must come first for a new currency to appear in them.
     */
    private String currency = "DKK";

    /**
     * Null until showRideCreationDialog assigns it.
     */
    private CreatingLiftDialog creatingLiftDialog;

    public interface OnProceedClickedListener {
        void onProceedClicked();
    }
    private OnProceedClickedListener onProceedClickedListener;

    public PickPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.fragment_pick_price, this);
        ButterKnife.inject(this);

        // On Done the keyboard is hidden and focus cleared, and returning true consumes the
        // action; other actions return false so the default handling still runs.
        editPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editPrice.getWindowToken(), 0);
                    editPrice.clearFocus();
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnPriceChangedListener(LiftPriceTextWatcher.OnPriceChangedListener listener) {
        // Each call adds another watcher instead of replacing one, so calling it twice makes every
        // edit notify twice.
        editPrice.addTextChangedListener(new LiftPriceTextWatcher(getContext(), editPrice, listener));
    }

    public void setOnProceedClickedListener(OnProceedClickedListener listener){
        onProceedClickedListener = listener;
    }

    public void setOnPaymentClickedListener(OnClickListener paymentOnClickListener) {
        paymentView.setOnClickListener(paymentOnClickListener);
    }


    public void setPrice(int price) {
        // The int is formatted by NumberUtils; setting the text also fires any price watcher
        // already added.
        editPrice.setText(NumberUtils.format(price));
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        textCurrency.setText(currency);
    }

    public void setServiceFee(int serviceFee) {
        // With the default currency and a fee of 15 the value reads "DKK 15"; the number is
        // printed unformatted, unlike in setPrice.
        serviceFeeView.setValue(currency + " " + String.valueOf(serviceFee));
    }

    public void setProceedEnabled(boolean value) {
        buttonProceed.setEnabled(value);
    }

    public void setEarnings(int earnings) {
        earningsView.setValue(currency + " " + String.valueOf(earnings));
    }

    public void setAllowQuickBooking(boolean value) {
        allowQuickBookingView.setChecked(value);
    }

    public void setQuickBookingVisible(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE and applies it to the whole
        // quick-booking row.
        allowQuickBookingView.setVisibility(visibility);
    }

    public void setAllowPartRoutesView(boolean value) {
        allowPartRoutesView.setChecked(value);
    }


    public void setRoute(String route) {
        textRoute.setText(route);
    }

    @OnClick(R.id.button_proceed)
    void onClickProceed(){
        // Taps are ignored while no proceed listener has been set.
        if (onProceedClickedListener != null){
            onProceedClickedListener.onProceedClicked();
        }
    }

    public void setPaymentOptions(List<Ride.PaymentOption> paymentOptions) {
        String paymentOptionsString = "";
        for (Ride.PaymentOption paymentOption : paymentOptions){
            if (!paymentOptionsString.isEmpty()){
                paymentOptionsString += ", ";
            }
            paymentOptionsString += (paymentOption.getDisplayName(getContext()));
        }
        paymentView.setValue(paymentOptionsString);
    }

    public void paymentDialogSucceeded(DialogInterface.OnDismissListener onDismissListener) {
        // The dismiss listener is attached only on success, so the host's follow-up runs when the
        // user closes a succeeded dialog.
        creatingLiftDialog.setState(TaskAnimatorView.State.SUCCEEDED);
        creatingLiftDialog.setOnDismissListener(onDismissListener);
        creatingLiftDialog.setCancelable(true);
    }

    public void paymentDialogFailed() {
        // Failure sets no dismiss listener; making the dialog cancelable only lets the user close
        // it.
        creatingLiftDialog.setState(TaskAnimatorView.State.FAILED);
        creatingLiftDialog.setCancelable(true);
    }

    public void showRideCreationDialog() {
        final FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();
        creatingLiftDialog = CreatingLiftDialog_.builder().build();
        // The dialog is non-cancelable while the ride is being created, so the user cannot close
        // it until a result method makes it cancelable.
        creatingLiftDialog.setCancelable(false);
        creatingLiftDialog.show(ft, "dialog");
    }

    @OnClick(R.id.view_price)
    void onClickPrice() {
        // Exactly "0" is cleared so typing replaces it; other text such as "05" is kept.
        if (editPrice.getText().toString().equals("0")) {
            editPrice.setText("");
        }
        editPrice.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editPrice, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean selectedAmount() {
        // True for any non-empty text, including "0"; after onClickPrice clears a zero, this
        // returns false until the user types a digit.
        return !editPrice.getText().toString().isEmpty();
    }

    public void setPaymentOptionsClickable(boolean clickable) {
        // Only hides the right-hand image: passing true does not show it again, and click handling
        // is left as it is.
        if (!clickable){
            paymentView.setImageRightVisible(false);
        }
    }

    public void setOnAllowQuickBookingChangedListener(CompoundButton.OnCheckedChangeListener listener) {
        // A switch holds one checked-change listener, so setting one replaces any earlier
        // listener.
        allowQuickBookingView.getSwitch().setOnCheckedChangeListener(listener);
    }

    public void setOnAllowPartRoutesChangedListener(CompoundButton.OnCheckedChangeListener listener){
        allowPartRoutesView.getSwitch().setOnCheckedChangeListener(listener);
    }


    public void showServiceFee(boolean show) {
        // GONE removes the row from the layout entirely; passing true makes it visible again.
        serviceFeeContainer.setVisibility(show ? VISIBLE : GONE);
    }

    public void showEarnings(boolean show) {
        earningsContainer.setVisibility(show ? VISIBLE : GONE);

    }
}
