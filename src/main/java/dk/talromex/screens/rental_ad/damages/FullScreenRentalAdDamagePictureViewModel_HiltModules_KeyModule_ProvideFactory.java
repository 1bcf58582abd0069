/*
 * Supplies a Boolean through one shared instance. create returns the singleton held by
 * InstanceHolder, and both get and provide forward to KeyModule.provide, which returns true.
 */
package dk.talromex.screens.rental_ad.damages;

import hb.e_2;

public final class FullScreenRentalAdDamagePictureViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FullScreenRentalAdDamagePictureViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullScreenRentalAdDamagePictureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the singleton until create first reads it. Java class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    static final FullScreenRentalAdDamagePictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenRentalAdDamagePictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
