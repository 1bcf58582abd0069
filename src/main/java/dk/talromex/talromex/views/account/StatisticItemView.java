/*
 * Shows one statistics row: a month, an earning, lifts, rents, a currency and an earnings amount,
 * each in a text view with its own setter. The only constructor inflates the layout into the view
 * and binds the fields, so the setters can be used as soon as construction ends. The setters pass
 * text through unchanged.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;

public class StatisticItemView extends LinearLayout {

    @InjectView(R.id.text_month)         TextView textMonth;
    @InjectView(R.id.text_earning)       TextView textEarning;
    @InjectView(R.id.text_lifts)         TextView textLifts;
    @InjectView(R.id.text_rents)         TextView textRents;
    @InjectView(R.id.text_currency)      TextView textCurrency;
    @InjectView (R.id.text_earnings_amount) TextView textEarningsAmount;


    /**
     * This is the only constructor, the one used when the view is inflated from XML with
     * attributes.
     */
    public StatisticItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){

        // Inflation must come before ButterKnife.inject, because the injected ids exist only in
        // the inflated layout. The reverse order fails on the first required view.
        inflate(getContext(), R.layout.view_statistic, this);
        setBackgroundColor(getResources().getColor(R.color.background_white));

        ButterKnife.inject(this);
    }

    public void setTextMonth(String text){
        textMonth.setText(text);
    }

    public void setTextEarning(String text){
        textEarning.setText(text);
    }

    public void setTextLifts(String text){
        textLifts.setText(text);
    }

    public void setTextRents(String text){
        textRents.setText(text);
    }

    public void setTextCurrency(String text){
        textCurrency.setText(text);
    }

    public void setTextEarningsAmount(String text){
        textEarningsAmount.setText(text);
    }
}
