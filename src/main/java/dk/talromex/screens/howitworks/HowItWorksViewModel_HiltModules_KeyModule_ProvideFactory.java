/*
 * Supplies a Boolean by delegating to HowItWorksViewModel_HiltModules.KeyModule.provide(), through
 * one shared factory instance that the InstanceHolder class creates when create() first touches
 * it.
 */
package dk.talromex.screens.howitworks;

import ba.e_2;

public final class HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HowItWorksViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
