/*
 * Supplies the boolean from
 * RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules.KeyModule.provide(), both as
 * a static call and boxed behind Provider<Boolean>.
 */
package dk.talromex.screens.rental_ad.edit;

import providers.Provider;

public final class RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same object, created when InstanceHolder is first initialized; the
   * JVM's class-initialization rules make that happen once even under concurrent calls.
   */
  public static RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
