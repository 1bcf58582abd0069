/*
 * Makes new PaymentCardsViewModel objects with no arguments. create() returns the single factory
 * held by InstanceHolder, and each get() builds a new view model.
 */
package dk.talromex.screens_mvvm.payment_cards;

import gh.a_2;

public final class PaymentCardsViewModel_Factory implements a_2 {
  @Override
  public PaymentCardsViewModel get() {
    return newInstance();
  }

  public static PaymentCardsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentCardsViewModel newInstance() {
    return new PaymentCardsViewModel();
  }

  private static final class InstanceHolder {
    private static final PaymentCardsViewModel_Factory INSTANCE = new PaymentCardsViewModel_Factory();
  }
}
