/*
 * Supplies the boolean from RentalRejectMessageViewModel_HiltModules.KeyModule.provide(), boxed by
 * get(). create() hands back a single shared instance, which the nested holder class creates on
 * its first access.
 */
package dk.talromex.screens.rental.reject;

import ba.e_2;

public final class RentalRejectMessageViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalRejectMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalRejectMessageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalRejectMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalRejectMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
