/*
 * Offers the constant true from AddPaymentCardWebViewViewModel_HiltModules.KeyModule as a Boolean,
 * through one shared instance that create() returns.
 */
package dk.talromex.screens.payment_cards;

import hb.Provider;

public final class AddPaymentCardWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPaymentCardWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPaymentCardWebViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the shared instance is built once, lazily.
   */
  private static final class InstanceHolder {
    static final AddPaymentCardWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentCardWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
