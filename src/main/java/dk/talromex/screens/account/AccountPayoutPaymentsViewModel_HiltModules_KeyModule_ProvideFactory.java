/*
 * Supplies a single Boolean taken from
 * AccountPayoutPaymentsViewModel_HiltModules.KeyModule.provide(): get() boxes the primitive that
 * the static provide() forwards, and create() returns one shared instance with no fields.
 */
package dk.talromex.screens.account;

import ba.e_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPayoutPaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountPayoutPaymentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountPayoutPaymentsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder, and so INSTANCE, on the first call to create(), exactly once
  // under its class-initialization lock.
  private static final class InstanceHolder {
    static final AccountPayoutPaymentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPayoutPaymentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
