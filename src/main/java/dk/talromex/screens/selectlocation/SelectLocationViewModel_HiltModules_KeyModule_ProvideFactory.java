/*
 * Provides Boolean values and always returns true, because get delegates to KeyModule.provide.
 * create returns one shared instance, which the holder class builds when it is first accessed.
 */
package dk.talromex.screens.selectlocation;

import daggerinternal.Provider;

public final class SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
