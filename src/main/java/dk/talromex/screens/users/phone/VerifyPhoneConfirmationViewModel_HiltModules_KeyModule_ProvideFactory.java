/*
 * Exposes the Boolean from VerifyPhoneConfirmationViewModel_HiltModules.KeyModule.provide() as a
 * stateless provider, boxing the result on each get().
 */
package dk.talromex.screens.users.phone;

import dagger.internal.Provider;

public final class VerifyPhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyPhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyPhoneConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized on the first call to create(), so the shared instance is
   * built lazily and safely across threads by the JVM's class-initialization rules.
   */
  private static final class InstanceHolder {
    static final VerifyPhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
