/*
 * Supplies the value of ForgottenPasswordViewModel_HiltModules.KeyModule.provide(), which get()
 * autoboxes to Boolean. create() always returns one shared instance, held in a nested holder class
 * that is initialised on first use.
 */
package dk.talromex.screens.onboarding;

import ba.e_2;

public final class ForgottenPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgottenPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgottenPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ForgottenPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgottenPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
