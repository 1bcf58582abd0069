/*
 * Adapts KeyModule.provide() to a Dagger Provider<Boolean>; create() always returns one shared
 * instance.
 */
package dk.talromex.screens.onboarding;

import dagger.internal.Provider;

public final class TwoFactorAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TwoFactorAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TwoFactorAuthenticationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared instance until create() first touches it, and Java class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final TwoFactorAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFactorAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
