/*
 * Returns the boolean from RentalBookingPriceBreakdownViewModel_HiltModules.KeyModule.provide(),
 * boxed to Boolean in get(), through a single instance kept in a nested holder class.
 */
package dk.talromex.screens.rental.booking;

import ba.e_2;

public final class RentalBookingPriceBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalBookingPriceBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalBookingPriceBreakdownViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first create() call;
   * later calls reuse it.
   */
  private static final class InstanceHolder {
    static final RentalBookingPriceBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalBookingPriceBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
