/*
 * Exposes KeyModule.provide() as an e_2<Boolean>: get() boxes what provide() returns, and create()
 * returns the single INSTANCE kept in the nested holder.
 */
package dk.talromex.screens.rental_ad.edit;

import ba.e_2;

public final class RentalAdEditCalendarBlockViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditCalendarBlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditCalendarBlockViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    static final RentalAdEditCalendarBlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditCalendarBlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
