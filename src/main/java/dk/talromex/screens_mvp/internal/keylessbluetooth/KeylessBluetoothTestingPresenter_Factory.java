/*
 * Produces KeylessBluetoothTestingPresenter instances for Dagger. get() builds one through the
 * no-argument newInstance, then passes it and a client from the stored provider to
 * ScreenPresenter_MembersInjector.injectBackendClient before returning it. Both create overloads
 * reach the same constructor; the javax.inject one adapts its provider first.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class KeylessBluetoothTestingPresenter_Factory implements Provider<KeylessBluetoothTestingPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public KeylessBluetoothTestingPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public KeylessBluetoothTestingPresenter get() {
    KeylessBluetoothTestingPresenter instance = newInstance();
    // This runs after construction because the constructor takes no arguments. A client is fetched
    // from the provider anew for every presenter built.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static KeylessBluetoothTestingPresenter_Factory create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new KeylessBluetoothTestingPresenter_Factory(Providers.asDaggerProvider(backendClientProvider));
  }

  public static KeylessBluetoothTestingPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new KeylessBluetoothTestingPresenter_Factory(backendClientProvider);
  }

  /**
   * Only constructs. A presenter obtained here lacks the backend client injection that get() adds.
   */
  public static KeylessBluetoothTestingPresenter newInstance() {
    return new KeylessBluetoothTestingPresenter();
  }
}
