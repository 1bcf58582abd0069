/*
 * Returns MapViewModel_HiltModules.KeyModule.provide(), which get() boxes as a Boolean; create()
 * always hands back the one instance that InstanceHolder builds on first access.
 */
package dk.talromex.screens.map;

import ba.e_2;

public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
