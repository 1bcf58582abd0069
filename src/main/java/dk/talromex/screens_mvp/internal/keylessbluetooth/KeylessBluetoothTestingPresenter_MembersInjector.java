/*
 * Injects a BackendClient into a KeylessBluetoothTestingPresenter that already exists. This is the
 * same single step KeylessBluetoothTestingPresenter_Factory.get() applies after construction, and
 * both delegate to ScreenPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class KeylessBluetoothTestingPresenter_MembersInjector implements MembersInjector<KeylessBluetoothTestingPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public KeylessBluetoothTestingPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<KeylessBluetoothTestingPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
      // Adapts the javax.inject provider into Dagger's Provider type, which is the only type the
      // constructor accepts.
      Provider<BackendClient> tmp = Providers.asDaggerProvider(backendClientProvider);
      return new KeylessBluetoothTestingPresenter_MembersInjector(tmp);
  }

  @Override
  public void injectMembers(KeylessBluetoothTestingPresenter instance) {
    // The provider is queried on every call. Injecting one presenter twice fetches two clients,
    // and the second call's client is passed last.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public static MembersInjector<KeylessBluetoothTestingPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new KeylessBluetoothTestingPresenter_MembersInjector(backendClientProvider);
  }
}
