/*
 * Declares the one method that injects dependencies into an AddPaymentCardWebViewActivity.
 */
package dk.talromex.screens.payment_cards;

public interface AddPaymentCardWebViewActivity_GeneratedInjector {
  void injectAddPaymentCardWebViewActivity(AddPaymentCardWebViewActivity o);
}
