/*
 * Makes KeylessBluetoothTestingPresenter, which needs no dependencies. One shared factory is
 * enough, and every get() builds a new presenter.
 */
package dk.talromex.screens.internal.keylessbluetooth;

import gh.Provider;

public final class KeylessBluetoothTestingPresenter_Factory implements Provider {
  @Override
  public KeylessBluetoothTestingPresenter get() {
    return newInstance();
  }

  public static KeylessBluetoothTestingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeylessBluetoothTestingPresenter newInstance() {
    return new KeylessBluetoothTestingPresenter();
  }

  /**
   * INSTANCE is built only when create() first reads it, and Java class initialization builds it
   * once.
   */
  private static final class InstanceHolder {
    private static final KeylessBluetoothTestingPresenter_Factory INSTANCE = new KeylessBluetoothTestingPresenter_Factory();
  }
}
