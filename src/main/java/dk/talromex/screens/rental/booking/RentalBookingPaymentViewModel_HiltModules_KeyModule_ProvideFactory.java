/*
 * Returns the value of RentalBookingPaymentViewModel_HiltModules.KeyModule.provide(), boxed as a
 * Boolean by get(), through one shared instance held in a nested holder class.
 */
package dk.talromex.screens.rental.booking;

import ba.e_2;

public final class RentalBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalBookingPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs on the first access from create(), so INSTANCE is built once and
   * every create() call returns that same object.
   */
  private static final class InstanceHolder {
    static final RentalBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
