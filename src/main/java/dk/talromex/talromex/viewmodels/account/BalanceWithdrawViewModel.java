/*
 * Drives the withdraw screen, where the user enters an amount, an account number and, for DKK
 * balances only, a registration number. Each field listener stores its value and recomputes the
 * proceed state through checkEnabled. The withdraw click shows the progress dialog and passes the
 * three values to the PaymentListener, and the result comes back through requestFailed or
 * requestSucceeded.
 */
package dk.talromex.talromex.viewmodels.account;

import androidx.annotation.NonNull;
import android.view.View;

import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.utils.LiftPriceTextWatcher;
import dk.talromex.talromex.views.account.BalanceWithdrawView;
import dk.brarono.library.viewmodel.ViewModel;

public class BalanceWithdrawViewModel extends ViewModel<BalanceWithdrawView> {

    int amount;
    String regNumber;
    String accountNumber;
    PaymentListener paymentListener;
    Account account;
    /**
     * True only for DKK balances; it decides both whether the registration field is shown and
     * whether checkEnabled requires it.
     */
    boolean regNumberNeeded;

    BalanceWithdrawView balanceWithdrawView;


    public BalanceWithdrawViewModel(Account account, PaymentListener paymentListener) {
        this.account = account;
        this.paymentListener = paymentListener;
    }

    /**
     * Prefills both fields in the view, so it must be called after bind, which sets
     * balanceWithdrawView.
     */
    public void setAccountAndRegNumber(final String accountNumber, final String regNumber) {
        this.accountNumber = accountNumber;
        this.regNumber = regNumber;
        balanceWithdrawView.setAccountNumber(accountNumber);
        balanceWithdrawView.setRegNumber(regNumber);
    }

    @Override
    public void bind(@NonNull final BalanceWithdrawView balanceWithdrawView) {
        this.balanceWithdrawView = balanceWithdrawView;
        balanceWithdrawView.setCurrency(account.getBalanceCurrency());
        balanceWithdrawView.setAmount(account.getBalanceAmount());
        balanceWithdrawView.setProceedEnabled(false);
        regNumberNeeded = account.getBalanceCurrency().equals("DKK");
        balanceWithdrawView.setRegNumberVisible(regNumberNeeded);


        balanceWithdrawView.setOnPriceChangedListener(new LiftPriceTextWatcher.OnPriceChangedListener() {
            @Override
            public void onPriceChanged(int price) {
                amount = price;
                balanceWithdrawView.setProceedEnabled(checkEnabled());
            }

            @Override
            public void onTextChanged(String text) {

            }
        });

        balanceWithdrawView.setOnRegNumberChangedListener(new LiftPriceTextWatcher.OnPriceChangedListener() {
            @Override
            public void onPriceChanged(int newRegNumber) {
                // The registration number arrives as the int parsed by the watcher and is kept as
                // its decimal string, whose length checkEnabled checks.
                regNumber = String.valueOf(newRegNumber);
                balanceWithdrawView.setProceedEnabled(checkEnabled());
            }

            @Override
            public void onTextChanged(String text) {

            }
        });

        balanceWithdrawView.setOnAccountNumberChangedListener(new LiftPriceTextWatcher.OnPriceChangedListener() {
            @Override
            public void onPriceChanged(int newAccountNumber) {

            }

            @Override
            public void onTextChanged(String text) {
                // The account number is taken from the raw text rather than the parsed number.
                accountNumber = text;
                balanceWithdrawView.setProceedEnabled(checkEnabled());
            }
        });

        balanceWithdrawView.setOnWithdrawClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                balanceWithdrawView.showWithdrawDialog();
                paymentListener.onWithdrawAmount(amount, regNumber, accountNumber);
            }
        });
    }

    public interface PaymentListener {
        void onWithdrawAmount(int amount, String regNumber, String accountNumber);
    }

    /**
     * && binds tighter than ||, so the first group reads "registration number valid and needed, or
     * not needed". Example: DKK, registration "1234", account "5", amount 100 gives true.
     * Registration "123" gives false. A non-DKK balance ignores the registration number entirely.
     */
    private boolean checkEnabled() {
        return (regNumber != null && regNumber.length() == 4 && regNumberNeeded || !regNumberNeeded) && accountNumber != null
                && amount > 0;
    }

    public void requestFailed() {
        balanceWithdrawView.dialogFailed();
    }

    public void requestSucceeded() {
        balanceWithdrawView.dialogSucceeded();
    }
}
