/*
 * Groups two holders with private constructors. BindsModule declares an abstract binds() that maps
 * the view model to V_2, and KeyModule's provide() always returns true.
 */
package dk.talromex.screens.internal.keylessbluetooth;

import androidx.lifecycle.V_2;

public final class KeylessBluetoothTestingViewModel_HiltModules {
  private KeylessBluetoothTestingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(KeylessBluetoothTestingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
