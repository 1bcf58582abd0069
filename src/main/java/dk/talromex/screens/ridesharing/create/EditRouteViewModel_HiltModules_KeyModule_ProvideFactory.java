/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. create() returns one shared instance held in
 * a lazily loaded holder class, and both get() and the static provide() delegate to KeyModule, so
 * they yield true.
 */
package dk.talromex.screens.ridesharing.create;

import providers.Provider;

public final class EditRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditRouteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EditRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
