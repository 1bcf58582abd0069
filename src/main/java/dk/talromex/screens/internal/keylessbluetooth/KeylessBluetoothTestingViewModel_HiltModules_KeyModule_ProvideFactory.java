/*
 * Exposes KeyModule.provide() through get(), boxing its constant true as a Boolean. create()
 * returns one shared instance held by the nested class.
 */
package dk.talromex.screens.internal.keylessbluetooth;

import hb.e_2;

public final class KeylessBluetoothTestingViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeylessBluetoothTestingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeylessBluetoothTestingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is built when create() is
   * first called and is then reused.
   */
  private static final class InstanceHolder {
    static final KeylessBluetoothTestingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeylessBluetoothTestingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
