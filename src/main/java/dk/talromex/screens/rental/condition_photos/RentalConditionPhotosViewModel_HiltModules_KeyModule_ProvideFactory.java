/*
 * Exposes the boolean from RentalConditionPhotosViewModel_HiltModules.KeyModule.provide() as a
 * Provider<Boolean>, boxing it in get(). create() always returns one shared instance, which is
 * built when the nested holder class is first initialized.
 */
package dk.talromex.screens.rental.condition_photos;

import dagger.internal.Provider;

public final class RentalConditionPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalConditionPhotosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalConditionPhotosViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalConditionPhotosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalConditionPhotosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
