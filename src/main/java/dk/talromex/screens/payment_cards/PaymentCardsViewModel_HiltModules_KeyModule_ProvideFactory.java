/*
 * Returns, boxed as a Boolean, whatever PaymentCardsViewModel_HiltModules.KeyModule.provide()
 * yields, through one shared factory object.
 */
package dk.talromex.screens.payment_cards;

import dagger.internal.Provider;

public final class PaymentCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentCardsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised by the JVM on the first create() call, which makes the single
   * instance lazy and created once, without explicit locking.
   */
  private static final class InstanceHolder {
    static final PaymentCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
