/*
 * Supplies a Boolean through one shared instance. create returns the singleton held by
 * InstanceHolder, and get and provide both forward to KeyModule.provide, which returns true.
 */
package dk.talromex.screens.rental_ad.edit;

import hb.e_2;

public final class RentalAdEditBookableExtrasViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditBookableExtrasViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditBookableExtrasViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the singleton until create first reads it. Java class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    static final RentalAdEditBookableExtrasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditBookableExtrasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
