/*
 * Provides KeyModule's flag: get() boxes KeyModule.provide(), and create() returns one shared
 * instance.
 */
package dk.talromex.screens.keyless;

import providers.Provider;

public final class KeylessPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeylessPromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeylessPromoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initializes on its first use in create(), so the single INSTANCE is built
   * once, under class-loading rules.
   */
  private static final class InstanceHolder {
    static final KeylessPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeylessPromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
