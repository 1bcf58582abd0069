/*
 * Returns the boolean from RentalAdEditPicturesViewModel_HiltModules.KeyModule.provide(), as a
 * primitive via provide() or boxed via get(). create() hands back a single shared instance that is
 * created lazily when InstanceHolder is first loaded.
 */
package dk.talromex.screens.rental_ad.edit;

import ba.e_2;

public final class RentalAdEditPicturesViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdEditPicturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditPicturesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalAdEditPicturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditPicturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
