/*
 * Exposes the boolean from RentalAdEditCalendarDailyPriceViewModel_HiltModules.KeyModule.provide()
 * through get(), using a single shared factory object.
 */
package dk.talromex.screens.rental_ad.edit;

import ba.e_2;

public final class RentalAdEditCalendarDailyPriceViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is autoboxed to Boolean to fit the e_2<Boolean> return
    // type.
    return provide();
  }

  public static RentalAdEditCalendarDailyPriceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same object, because the holder class creates it once on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditCalendarDailyPriceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creating the instance in a nested holder delays it until create() first touches
   * InstanceHolder. JVM class initialisation then makes that single creation thread-safe with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final RentalAdEditCalendarDailyPriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditCalendarDailyPriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
