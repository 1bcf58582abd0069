/*
 * Wraps VerifyPhoneNumberViewModel_HiltModules.KeyModule.provide() as a Boolean provider,
 * autoboxing the static result on each get().
 */
package dk.talromex.screens.users.phone;

import dagger.internal.Provider;

public final class VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single shared instance is
   * created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
