/*
 * Exposes KeyModule.provide() as a Provider of Boolean, so every get() returns true, boxed.
 */
package dk.talromex.screens.internal.animations;

import providers.Provider;

public final class InternalAnimationsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first used; the class has no
   * fields, so every caller sees identical behaviour.
   */
  public static InternalAnimationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternalAnimationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InternalAnimationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalAnimationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
