/*
 * Binds CreditCardView's card number text and checkbox to the views with matching ids in source,
 * and reset sets both back to null. A missing id makes findRequiredView fail, naming the field.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CreditCardView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CreditCardView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_credit_card_number, "field 'textCreditCardNumber'");
        target.textCreditCardNumber = (TextView) view;
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
        target.checkBox = (CheckBox) view;
    }

    public static void reset(CreditCardView target) {
        target.textCreditCardNumber = null;
        target.checkBox = null;
    }
}
