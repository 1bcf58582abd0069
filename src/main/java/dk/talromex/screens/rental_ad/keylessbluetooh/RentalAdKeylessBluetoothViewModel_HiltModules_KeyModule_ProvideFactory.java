/*
 * Exposes KeyModule's value as a Provider<Boolean>. get() delegates to provide(), which returns
 * KeyModule.provide(), so every call yields true.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

import hb.Provider;

public final class RentalAdKeylessBluetoothViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdKeylessBluetoothViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdKeylessBluetoothViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating the single shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    static final RentalAdKeylessBluetoothViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdKeylessBluetoothViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
