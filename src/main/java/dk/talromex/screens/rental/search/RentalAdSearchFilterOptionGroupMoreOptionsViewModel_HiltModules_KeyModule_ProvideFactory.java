/*
 * Supplies Dagger with the boolean from the KeyModule's provide(), boxed by get(). create() always
 * returns one shared factory.
 */
package dk.talromex.screens.rental.search;

import dagger.internal.Provider;

public final class RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
