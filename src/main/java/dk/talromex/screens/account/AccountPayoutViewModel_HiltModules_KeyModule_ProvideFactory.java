/*
 * Yields the Boolean from AccountPayoutViewModel_HiltModules.KeyModule.provide(): provide()
 * forwards it, get() boxes it, and create() hands back one shared field-less instance.
 */
package dk.talromex.screens.account;

import ba.e_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPayoutViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountPayoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPayoutViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built once, when create() first touches this holder and the JVM initializes it.
  private static final class InstanceHolder {
    static final AccountPayoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPayoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
