/*
 * Exposes the boolean from GenericApiScreenViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Provider<Boolean>. create returns one shared instance, and get boxes a fresh provide() result on
 * each call.
 */
package dk.talromex.screens.api;

import dagger.internal.Provider;

public final class GenericApiScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenericApiScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenericApiScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays building the shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    static final GenericApiScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericApiScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
