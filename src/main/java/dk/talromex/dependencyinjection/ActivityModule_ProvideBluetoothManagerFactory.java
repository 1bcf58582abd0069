/*
 * Supplies a BluetoothManager each time get is called by taking a ScreenBluetoothManager from the
 * stored provider and passing it to ActivityModule.INSTANCE.provideBluetoothManager. Instances
 * come only from create, and the factory keeps no result between calls, so each get asks the inner
 * provider again.
 */
package dk.talromex.dependencyinjection;

import dk.talromex.utils.bluetooth.BluetoothManager;
import dk.talromex.utils.bluetooth.ScreenBluetoothManager;

import hb.Preconditions;
import hb.Provider;

public final class ActivityModule_ProvideBluetoothManagerFactory implements Provider<BluetoothManager> {
  private final Provider<ScreenBluetoothManager> screenBluetoothManagerProvider;

  private ActivityModule_ProvideBluetoothManagerFactory(
      Provider<ScreenBluetoothManager> screenBluetoothManagerProvider) {
    this.screenBluetoothManagerProvider = screenBluetoothManagerProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager(screenBluetoothManagerProvider.get());
  }

  public static ActivityModule_ProvideBluetoothManagerFactory create(
      Provider<ScreenBluetoothManager> screenBluetoothManagerProvider) {
    return new ActivityModule_ProvideBluetoothManagerFactory(screenBluetoothManagerProvider);
  }

  public static BluetoothManager provideBluetoothManager(
      ScreenBluetoothManager screenBluetoothManager) {
    // Static, so the same binding can be computed without a factory instance; the module's result
    // goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(
        ActivityModule.INSTANCE.provideBluetoothManager(screenBluetoothManager));
  }
}
