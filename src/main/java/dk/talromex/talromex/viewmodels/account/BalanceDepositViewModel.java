/*
 * Drives the balance deposit screen: it shows the account balance, lets the user enter an amount
 * and pick a saved credit card, and enables proceed only when both are set. The constructor reads
 * the most recently used card from shared preferences. bind wires the amount field. addCreditCards
 * fills the card list and preselects the cached card; it must run after bind because it uses the
 * bound view. A payment click hands the amount and card id to the PaymentListener and stores that
 * card as the new recent one, and the owner reports the result through requestFailed or
 * requestSucceeded.
 */
package dk.talromex.talromex.viewmodels.account;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import android.view.View;

import com.fasterxml.jackson.core.JsonProcessingException;

import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.entities.payment.CreditCard;
import dk.talromex.talromex.utils.DataStorage;
import dk.talromex.talromex.utils.LiftPriceTextWatcher;
import dk.talromex.talromex.views.account.BalanceDepositView;
import dk.talromex.talromex.views.generic.CreditCardsView;
import dk.brarono.library.viewmodel.ViewModel;

import java.io.IOException;

public class BalanceDepositViewModel extends ViewModel<BalanceDepositView> {
    private CreditCard[] creditCards;
    private BalanceDepositView balanceDepositView;
    PaymentListener paymentListener;
    Context context;
    Account account;
    CreditCard chosenCreditCardFromCache;
    /**
     * Amount from the price field; 0 means nothing has been entered yet, which keeps proceed
     * disabled.
     */
    int chosenAmount = 0;
    /**
     * Position in creditCards of the chosen card, or -1 while no card is chosen; the payment click
     * indexes creditCards with it.
     */
    private int chosenCreditCardIndex = -1;


    public BalanceDepositViewModel(Account account, PaymentListener paymentListener, Context context) {
        this.account = account;
        this.paymentListener = paymentListener;
        this.context = context;
        try {
            // The payment click writes this same preferences file and key, so this reads back the
            // card used last. If reading fails, the stack trace is printed and the cached card
            // stays null, so no card is preselected.
            chosenCreditCardFromCache = DataStorage.readData("recentCreditCard", CreditCard.class, context.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bind(@NonNull final BalanceDepositView balanceDepositView) {
        this.balanceDepositView = balanceDepositView;
        balanceDepositView.setBalance(account.getBalanceCurrency(), account.getBalanceAmount());
        balanceDepositView.setCurrency(account.getBalanceCurrency());
        balanceDepositView.setProceedEnabled(false);

        balanceDepositView.setOnPriceChangedListener(new LiftPriceTextWatcher.OnPriceChangedListener() {
            @Override
            public void onPriceChanged(int price) {
                // The add-card listener is only attached here, so it is in place only after the
                // amount field has reported a price at least once.
                balanceDepositView.getViewCreditCards().setOnAddCreditCardClickListener(mOnAddCreditCardClickListener);
                chosenAmount = price;
                balanceDepositView.setProceedEnabled(checkEnabled());
            }

            @Override
            public void onTextChanged(String text) {

            }
        });
    }

    public void addCreditCards(final CreditCard[] creditCards) {
        this.creditCards = creditCards;

        int index = 0;
        for (CreditCard creditCard : creditCards) {

            // A card counts as the remembered one when compareTo returns 0 against the cached
            // card; with no cache nothing is preselected and the user must tap a card.
            final boolean isChosen = chosenCreditCardFromCache != null && chosenCreditCardFromCache.compareTo(creditCard) == 0;

            if (isChosen) {
                chosenCreditCardIndex = index;
                balanceDepositView.setProceedEnabled(checkEnabled());
            }
            balanceDepositView.getViewCreditCards().addCreditCardNumber(creditCard.getMaskedNumber(), isChosen);
            index++;
        }

        balanceDepositView.getViewCreditCards().setOnCreditCardChosenListener(new CreditCardsView.OnCreditCardChosenListener() {
            @Override
            public void onCreditCardChosen(int index) {
                chosenCreditCardIndex = index;
                balanceDepositView.setProceedEnabled(checkEnabled());
            }
        });

        balanceDepositView.setOnPaymentClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final CreditCard creditCard = creditCards[chosenCreditCardIndex];

                balanceDepositView.showPaymentDialog();
                paymentListener.onDepositAmount(chosenAmount, creditCard.getId());

                // Stores the card just used so the next constructor call preselects it. apply
                // writes asynchronously, and a serialization failure only prints a stack trace,
                // leaving the previous recent card in place.
                SharedPreferences sp = context.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                try {
                    DataStorage.saveData(creditCard, "recentCreditCard", editor);
                    editor.apply();
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface PaymentListener {
        void onDepositAmount(int amount, long creditCardId);

        void onAddCreditCard(float amount, String currencyForBalanceDeposit, View view);
    }

    private View.OnClickListener mOnAddCreditCardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Adding a card needs a positive amount; the amount is forwarded as a float together
            // with the balance currency and the clicked view.
            if (checkChosenAmount()) {
                if (paymentListener != null) {
                    paymentListener.onAddCreditCard(chosenAmount, account.getBalanceCurrency(), view);
                }
            }
        }
    };

    private boolean checkChosenAmount() {
        return chosenAmount > 0;
    }

    private boolean checkEnabled() {
        // Example: card index 1 chosen and amount 50 gives true; amount 0 or index -1 gives false.
        return chosenCreditCardIndex != -1 && checkChosenAmount();
    }

    public void requestFailed() {
        balanceDepositView.depositDialogFailed();
    }

    public void requestSucceeded() {
        balanceDepositView.depositDialogSucceeded();
    }
}
