/*
 * Shows a withdrawal form: the current balance, an amount field, registration and account number
 * fields and a proceed button, and drives a progress dialog for the withdraw request. The
 * constructor inflates the layout, binds the views and installs watchers that turn each edit into
 * a callback to the listener set through the matching setter. The caller supplies values and
 * listeners through the setters, calls showWithdrawDialog when the request starts, and then calls
 * dialogFailed or dialogSucceeded with the outcome. On success, dismissing the dialog returns to
 * BalanceActivity_.
 */
package dk.talromex.talromex.views.account;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import dk.talromex.talromex.utils.NumberUtils;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

public class BalanceWithdrawView extends FrameLayout {
    @InjectView(R.id.text_balance_amount) TextView textBalanceAmount;
    @InjectView(R.id.text_balance_currency) TextView textBalanceCurrency;
    @InjectView(R.id.text_currency) TextView textCurrency;
    @InjectView(R.id.text_price) EditText editPrice;
    @InjectView(R.id.edit_reg_number) EditText editRegNumber;
    @InjectView(R.id.edit_account_number) EditText editAccountNumber;
    @InjectView(R.id.button_proceed) View buttonProceed;
    @InjectView(R.id.layout_reg_number) LinearLayout layoutRegNumber;

    /**
     * Set by showWithdrawDialog. dialogFailed and dialogSucceeded use it without a null check, so
     * they may only be called after it.
     */
    RequestHandlerDialog withdrawDialog;

    /**
     * The three callbacks start as null and are checked before each use, so edits made before a
     * setter is called are not reported.
     */
    private LiftPriceTextWatcher.OnPriceChangedListener onAmountChangedListener;
    private LiftPriceTextWatcher.OnPriceChangedListener onRegNumberChangedListener;
    private LiftPriceTextWatcher.OnPriceChangedListener onAccountNumberChangedListener;

    public BalanceWithdrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.inject, because inject finds the bound views
        // among the children this adds and fails if they are absent.
        inflate(context, R.layout.fragment_balance_withdraw, this);
        ButterKnife.inject(this);

        editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Parses the whole text as an int. "250" reports 250, while an empty field or text
                // that Integer.valueOf rejects, such as "3000000000", reports 0.
                int value = 0;
                if (s.length() > 0) {
                    try {
                        value = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // Too large for an int; reported as 0 like an empty field.
                        value = 0;
                    }
                }

                if (onAmountChangedListener != null) {
                    onAmountChangedListener.onPriceChanged(value);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field puts "0" back. setText runs onTextChanged again, so the
                // listener sees 0 for the empty text and again for "0". This method then sees
                // length 1 and stops.
                if (s.length() == 0) {
                    editPrice.setText("0");
                }
            }
        });

        editRegNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Parses the same way as the amount field, but an empty field stays empty here and
                // reports 0.
                int value = 0;
                if (s.length() > 0) {
                    try {
                        value = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        value = 0;
                    }
                }

                if (onRegNumberChangedListener != null) {
                    onRegNumberChangedListener.onPriceChanged(value);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The account number is passed on as raw text without parsing, so leading zeros
                // and non-digits reach the listener as typed.
                if (onAccountNumberChangedListener != null) {
                    onAccountNumberChangedListener.onTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * setText triggers the watcher installed in the constructor, so a listener already set is told
     * about this value too; setRegNumber behaves the same way.
     */
    public void setAccountNumber(String accountNumber) {
        editAccountNumber.setText(accountNumber);
    }

    public void setRegNumber(String regNumber) {
        editRegNumber.setText(regNumber);
    }

    @OnClick(R.id.view_amount)
    void onClickAmount() {
        // Focus is moved first so the keyboard request on the next steps targets editPrice.
        // SHOW_IMPLICIT marks that request as not directly asked for by the user.
        editPrice.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editPrice, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setOnPriceChangedListener(LiftPriceTextWatcher.OnPriceChangedListener listener) {
        this.onAmountChangedListener = listener;
    }

    public void setOnRegNumberChangedListener(LiftPriceTextWatcher.OnPriceChangedListener onRegNumberChangedListener) {
        this.onRegNumberChangedListener = onRegNumberChangedListener;
    }

    public void setOnAccountNumberChangedListener(LiftPriceTextWatcher.OnPriceChangedListener onAccountNumberChangedListener) {
        this.onAccountNumberChangedListener = onAccountNumberChangedListener;
    }

    public void setCurrency(String balanceCurrency) {
        textCurrency.setText(balanceCurrency);
    }

    public void setAmount(float balanceAmount) {
        textBalanceAmount.setText(NumberUtils.format(balanceAmount));
    }

    public void setOnWithdrawClickedListener(View.OnClickListener listener) {
        buttonProceed.setOnClickListener(listener);
    }

    public void setProceedEnabled(boolean value) {
        buttonProceed.setEnabled(value);
    }

    public void showWithdrawDialog() {
        // Assumes the view's context is an Activity; any other context makes this cast throw. The
        // new dialog replaces any earlier one held in withdrawDialog.
        FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();
        withdrawDialog = RequestHandlerDialog_.builder().build();
        withdrawDialog.setTitle(getContext().getString(R.string.statistics_withdraw_withdraw_amount_title));
        withdrawDialog.show(ft, "dialog");
    }

    public void dialogFailed() {
        // Failure shows the generic unknown-error text with an empty description. No dismiss
        // action is attached, so no navigation follows when it closes.
        withdrawDialog.setState(TaskAnimatorView.State.FAILED, getResources().getString(R.string.error_unknown), "");
        withdrawDialog.setCancelable(true);
    }

    public void dialogSucceeded() {
        withdrawDialog.setState(TaskAnimatorView.State.SUCCEEDED, getResources().getString(R.string.statistics_withdraw_completion_title), getResources().getString(R.string.statistics_withdraw_completion_description));
        // The dismiss listener is attached only on success, so closing the dialog is what takes
        // the user back to the balance screen.
        withdrawDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent(getContext(), BalanceActivity_.class);
                // With CLEAR_TOP, if a BalanceActivity_ already exists in the task, the activities
                // above it are finished instead of a second copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // overridePendingTransition comes right after startActivity so that its animations
                // apply to this launch.
                getContext().startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
            }
        });
        withdrawDialog.setCancelable(true);
    }

    public void setRegNumberVisible(boolean visible) {
        // GONE removes the registration number row from the layout instead of leaving blank space.
        layoutRegNumber.setVisibility(visible ? VISIBLE : GONE);
    }
}
