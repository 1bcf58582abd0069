/*
 * Wraps RentalAdEditProfileViewModel_HiltModules.KeyModule.provide in an e_2 whose get boxes that
 * boolean into a Boolean. create always returns one shared instance.
 */
package dk.talromex.screens.rental_ad.edit;

import ba.e_2;

public final class RentalAdEditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds that instance lazily, on the first create call, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    static final RentalAdEditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
