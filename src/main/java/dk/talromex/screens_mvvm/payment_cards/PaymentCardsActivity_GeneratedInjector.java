package dk.talromex.screens_mvvm.payment_cards;

/**
 * Member injector for {@link PaymentCardsActivity}.
 */
public interface PaymentCardsActivity_GeneratedInjector {
  /**
   * Called by Hilt_PaymentCardsActivity.inject(), which its injected flag limits to one call.
   */
  void injectPaymentCardsActivity(PaymentCardsActivity paymentCardsActivity);
}
