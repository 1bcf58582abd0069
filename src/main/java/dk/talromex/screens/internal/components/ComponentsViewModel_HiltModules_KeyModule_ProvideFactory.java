/*
 * Supplies, as a boxed Boolean, the value of ComponentsViewModel_HiltModules.KeyModule.provide().
 * create() always returns one shared instance, which is built the first time the nested holder
 * class is loaded.
 */
package dk.talromex.screens.internal.components;

import dagger.internal.Provider;

public final class ComponentsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComponentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComponentsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ComponentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComponentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
