/*
 * Exposes the boolean from RentalPeriodPickerViewModel_HiltModules.KeyModule.provide() as a
 * Provider, and get() boxes that result into a Boolean.
 */
package dk.talromex.screens.rental.booking;

import provision.Provider;

public final class RentalPeriodPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalPeriodPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalPeriodPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first use, so create() lazily builds one shared instance
   * and returns that object on each call.
   */
  private static final class InstanceHolder {
    static final RentalPeriodPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalPeriodPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
