/*
 * List of credit cards that acts as a single-choice group. Each card number passed to
 * addCreditCardNumber becomes a CreditCardView appended to the inflated container and tracked in
 * creditCardViews; tapping one checks it, unchecks all the others and reports its index to the
 * chosen listener. The host supplies the add-card button's click handler.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;

import java.util.ArrayList;
import java.util.List;

public class CreditCardsView extends LinearLayout {

    @InjectView(R.id.layout_credit_cards)
    ViewGroup viewCreditCards;
    @InjectView(R.id.button_add_credit_card)
    View buttonAddCreditCard;
    /**
     * Holds the card views in the order they were added; a card's index in this list is the index
     * reported to the listener.
     */
    private List<CreditCardView> creditCardViews = new ArrayList<>();
    private OnCreditCardChosenListener onCreditCardChosenListener;

    public CreditCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public void addCreditCardNumber(String cardNumber, boolean isPinnedCard) {

        CreditCardView creditCardView = new CreditCardView(getContext(), null);
        // Sets only the initial checkbox, so several pinned cards can appear checked at once until
        // one is tapped.
        creditCardView.setChecked(isPinnedCard);
        creditCardViews.add(creditCardView);
        // Captured when the card is added; for example, the third card added gets index 2. Nothing
        // here removes cards, so the captured index stays valid.
        final int index = creditCardViews.size() - 1;

        creditCardView.setCreditCardNumber(cardNumber);
        creditCardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < creditCardViews.size(); i++) {
                    if (i != index)
                        creditCardViews.get(i).setChecked(false);
                    else
                        creditCardViews.get(i).setChecked(true);
                }
                // A tap works without a listener; the checkboxes are still updated.
                if (onCreditCardChosenListener != null)
                    onCreditCardChosenListener.onCreditCardChosen(index);
            }
        });
        viewCreditCards.addView(creditCardView);
    }

    /**
     * Only forwards the index to the listener without changing any checkbox, and it calls the
     * listener without a null check, so a listener must be set first.
     */
    public void setChosenIndex(int index){
        onCreditCardChosenListener.onCreditCardChosen(index);
    }

    private void init(Context context, AttributeSet attrs) {

        inflate(context, R.layout.view_credit_cards, this);
        ButterKnife.inject(this);
    }

    public void setOnAddCreditCardClickListener(OnClickListener listener) {
        buttonAddCreditCard.setOnClickListener(listener);
    }

    public void setOnCreditCardChosenListener(OnCreditCardChosenListener onCreditCardChosenListener) {
        this.onCreditCardChosenListener = onCreditCardChosenListener;
    }

    public interface OnCreditCardChosenListener {
        public void onCreditCardChosen(int index);
    }

}
