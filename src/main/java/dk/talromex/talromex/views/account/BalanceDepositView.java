/*
 * Deposit screen showing the current balance, a credit card picker and an editable deposit amount,
 * plus a proceed button whose click handler and enabled state the caller controls. The constructor
 * inflates R.layout.fragment_balance_deposit and injects the fields, so every setter needs
 * construction to have finished. A payment runs through showPaymentDialog and ends with
 * depositDialogFailed or depositDialogSucceeded, which update the same RequestHandlerDialog; on
 * success, dismissing it returns to BalanceActivity_. The hosting Context must be an Activity,
 * since the dialog and transition code cast it.
 */
package dk.talromex.talromex.views.account;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.BalanceActivity_;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.utils.LiftPriceTextWatcher;
import dk.talromex.talromex.views.generic.CreditCardsView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

public class BalanceDepositView extends LinearLayout {

    /**
     * Label TextViews
     */
    @InjectView(R.id.text_balance_amount) TextView textBalanceAmount;
    @InjectView(R.id.text_balance_currency) TextView textBalanceCurrency;

    @InjectView(R.id.view_credit_cards) CreditCardsView viewCreditCards;
    @InjectView(R.id.text_price) EditText editPrice;
    @InjectView(R.id.text_currency) TextView textCurrency;

    @InjectView(R.id.button_proceed) View buttonProceed;

    /**
     * Set by showPaymentDialog and reused by the two result methods, which need it to have been
     * called first.
     */
    RequestHandlerDialog requestHandlerDialog;

    public void setOnPriceChangedListener(LiftPriceTextWatcher.OnPriceChangedListener listener) {
        // Each call adds another LiftPriceTextWatcher, so calling it twice attaches two watchers
        // to the same field.
        editPrice.addTextChangedListener(new LiftPriceTextWatcher(getContext(), editPrice, listener));
    }

    public BalanceDepositView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.fragment_balance_deposit, this);
        // Injection must follow inflation so the ids resolve to the inflated children.
        ButterKnife.inject(this);


    }

    public void setCurrency(String currency) {
        textCurrency.setText(currency);
    }

    public void setDepositAmount(int amount) {
        // Writes the integer as text, for example 250 becomes "250"; any watcher already added
        // sees this as an edit.
        editPrice.setText("" + amount);
    }

    @OnClick(R.id.view_price) void onClickPrice() {
        // A lone "0" is cleared on tap so the user types a new amount instead of appending to 0;
        // any other value is kept for editing.
        if (editPrice.getText().toString().equals("0")) {
            editPrice.setText("");
        }
        editPrice.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as an implicit request, which the system may
        // decline.
        imm.showSoftInput(editPrice, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setBalance(String balanceCurrency, float balanceAmount) {
        textBalanceCurrency.setText(balanceCurrency);
        // The balance is truncated, not rounded: 99.9 is shown as "99".
        textBalanceAmount.setText("" + (int) balanceAmount);
    }

    public CreditCardsView getViewCreditCards() {
        return viewCreditCards;
    }

    public void setOnPaymentClickedListener(OnClickListener listener) {
        buttonProceed.setOnClickListener(listener);
    }

    public void setProceedEnabled(boolean value) {
        buttonProceed.setEnabled(value);
    }

    public void showPaymentDialog() {

        // Casts the Context to Activity to reach its platform FragmentManager; the dialog is shown
        // under the tag "dialog".
        FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();
        requestHandlerDialog = RequestHandlerDialog_.builder().build();
        requestHandlerDialog.setTitle(getContext().getString(R.string.statistics_deposit_deposit_amount_title));
        requestHandlerDialog.show(ft, "dialog");
    }

    public void depositDialogFailed() {
        requestHandlerDialog.setState(TaskAnimatorView.State.FAILED, getResources().getString(R.string.error_unknown), "");
        // Lets the user dismiss the dialog once the failure is shown.
        requestHandlerDialog.setCancelable(true);
    }

    public void depositDialogSucceeded() {
        requestHandlerDialog.setState(TaskAnimatorView.State.SUCCEEDED, getResources().getString(R.string.statistics_deposit_completion_title), getResources().getString(R.string.statistics_deposit_completion_description));
        // Navigation waits for the dismiss, so the success state stays on screen until the user
        // closes the dialog.
        requestHandlerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                Intent intent = new Intent(getContext(), BalanceActivity_.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing BalanceActivity_ in the task and
                // finishes the activities above it, when one exists.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
            }
        });
        requestHandlerDialog.setCancelable(true);
    }
}
