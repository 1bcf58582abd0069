/*
 * Supplies the Boolean from KeyModule.provide(), boxed by get(), through one shared instance that
 * create() hands out.
 */
package dk.talromex.screens.rental_ad.edit;

import ba.e_2;

public final class RentalAdEditDeliveryRangePriceViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditDeliveryRangePriceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditDeliveryRangePriceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it, and class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    static final RentalAdEditDeliveryRangePriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditDeliveryRangePriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
