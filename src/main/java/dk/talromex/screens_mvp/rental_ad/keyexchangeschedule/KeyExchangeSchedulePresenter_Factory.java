/*
 * Builds KeyExchangeSchedulePresenter instances. get() constructs a presenter from the navigation
 * controller provider, then sets its backend client through the ScreenPresenter members injector,
 * reading both providers on each call. The two create overloads build the same factory from javax
 * or Dagger providers.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class KeyExchangeSchedulePresenter_Factory implements Provider<KeyExchangeSchedulePresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public KeyExchangeSchedulePresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public KeyExchangeSchedulePresenter get() {
    // Constructor injection comes first and field injection second, so the backend client is unset
    // while the constructor runs.
    KeyExchangeSchedulePresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static KeyExchangeSchedulePresenter_Factory create(
      javax.inject.Provider<ActivityNavigationController> navigationControllerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider) {
    // Each javax provider is adapted with Providers.asDaggerProvider, so both overloads end up
    // holding Dagger providers.
    return new KeyExchangeSchedulePresenter_Factory(Providers.asDaggerProvider(navigationControllerProvider), Providers.asDaggerProvider(backendClientProvider));
  }

  public static KeyExchangeSchedulePresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new KeyExchangeSchedulePresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Takes only the navigation controller, and the presenter it returns has no backend client until
   * one is injected.
   */
  public static KeyExchangeSchedulePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new KeyExchangeSchedulePresenter(navigationController);
  }
}
