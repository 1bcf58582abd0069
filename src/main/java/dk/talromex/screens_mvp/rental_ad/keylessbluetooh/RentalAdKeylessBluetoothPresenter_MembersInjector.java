/*
 * Injects the backend client into an existing RentalAdKeylessBluetoothPresenter through
 * ScreenPresenter's members injector, covering the same field that the factory's get() sets after
 * construction.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdKeylessBluetoothPresenter_MembersInjector implements MembersInjector<RentalAdKeylessBluetoothPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalAdKeylessBluetoothPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalAdKeylessBluetoothPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new RentalAdKeylessBluetoothPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
  }

  public static MembersInjector<RentalAdKeylessBluetoothPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdKeylessBluetoothPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalAdKeylessBluetoothPresenter instance) {
    // Draws a fresh value from the provider for each instance that is injected.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
