/*
 * Exposes the boolean from SearchRidesharingTabViewModel_HiltModules.KeyModule.provide() as a
 * Provider. get() boxes that value, and create() returns one shared instance held in a lazily
 * initialised holder class.
 */
package dk.talromex.screens.main;

import internal.Provider;

public final class SearchRidesharingTabViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchRidesharingTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchRidesharingTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create() call, and class initialisation is
   * thread-safe, so only one instance is built.
   */
  private static final class InstanceHolder {
    static final SearchRidesharingTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchRidesharingTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
