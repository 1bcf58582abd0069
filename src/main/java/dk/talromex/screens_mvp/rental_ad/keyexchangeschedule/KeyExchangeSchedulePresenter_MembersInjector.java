/*
 * Sets the backend client on a KeyExchangeSchedulePresenter that has already been constructed. It
 * delegates to the ScreenPresenter members injector because that field belongs to the superclass.
 * The create overloads take javax providers, adapting them, or Dagger providers as they are.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class KeyExchangeSchedulePresenter_MembersInjector implements MembersInjector<KeyExchangeSchedulePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public KeyExchangeSchedulePresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<KeyExchangeSchedulePresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new KeyExchangeSchedulePresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
  }

  public static MembersInjector<KeyExchangeSchedulePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new KeyExchangeSchedulePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(KeyExchangeSchedulePresenter instance) {
    // Reads the provider on every call, so each instance gets whatever value the provider returns
    // at that moment.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
