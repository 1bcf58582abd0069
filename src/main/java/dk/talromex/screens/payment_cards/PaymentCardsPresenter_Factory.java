/*
 * Builds a PaymentCardsPresenter on each get() call by reading one AddPaymentCardWebViewPage from
 * its single held source and passing it to the presenter constructor.
 */
package dk.talromex.screens.payment_cards;

import l.a.a;

public final class PaymentCardsPresenter_Factory implements a {
    private final a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider;

    public PaymentCardsPresenter_Factory(a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider) {
        this.addPaymentCardWebViewPageProvider = addPaymentCardWebViewPageProvider;
    }

    public static PaymentCardsPresenter_Factory create(a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider) {
        return new PaymentCardsPresenter_Factory(addPaymentCardWebViewPageProvider);
    }

    public static PaymentCardsPresenter newInstance(AddPaymentCardWebViewPage addPaymentCardWebViewPage) {
        return new PaymentCardsPresenter(addPaymentCardWebViewPage);
    }

    @Override
    public PaymentCardsPresenter get() {
        // Whether presenters share a page depends on what the source's get() returns; this class
        // always makes a new presenter.
        return newInstance(this.addPaymentCardWebViewPageProvider.get());
    }
}
