/*
 * Supplies the Boolean key flag for RentalAdDamageReviewViewModel by delegating to its KeyModule
 * and boxing the primitive in get(); create() hands out one stateless instance, made lazily on
 * first use through a holder class.
 */
package dk.talromex.screens.rental_ad.damages;

import dagger.internal.Provider;

public final class RentalAdDamageReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdDamageReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdDamageReviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalAdDamageReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdDamageReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
