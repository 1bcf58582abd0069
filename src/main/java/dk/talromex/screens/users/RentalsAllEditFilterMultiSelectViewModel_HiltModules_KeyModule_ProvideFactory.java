/*
 * Wraps the boolean returned by
 * RentalsAllEditFilterMultiSelectViewModel_HiltModules.KeyModule.provide in a Provider, and get
 * boxes that value on every call. create returns one shared instance, which is built lazily the
 * first time InstanceHolder is loaded.
 */
package dk.talromex.screens.users;

import dagger.internal.Provider;

public final class RentalsAllEditFilterMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalsAllEditFilterMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsAllEditFilterMultiSelectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalsAllEditFilterMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsAllEditFilterMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
