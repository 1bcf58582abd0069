/*
 * Binds CreditCardsView's card container and add-card button to the views with matching ids in
 * source, and reset sets both to null. A missing id fails in findRequiredView.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CreditCardsView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CreditCardsView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_credit_cards, "field 'viewCreditCards'");
    target.viewCreditCards = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.button_add_credit_card, "field 'buttonAddCreditCard'");
    target.buttonAddCreditCard = view;
  }

  public static void reset(CreditCardsView target) {
    target.viewCreditCards = null;
    target.buttonAddCreditCard = null;
  }
}
