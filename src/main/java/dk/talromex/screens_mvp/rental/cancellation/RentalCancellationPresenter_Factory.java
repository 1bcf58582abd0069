/*
 * Creates fully injected RentalCancellationPresenter objects. get() builds the presenter through
 * newInstance with a navigation controller from its provider. It then sets the backend client
 * through the shared ScreenPresenter field-injection helper, so every call asks both providers
 * again.
 */
package dk.talromex.screens_mvp.rental.cancellation;

import dagger.internal.Providers;
import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalCancellationPresenter_Factory implements Provider<RentalCancellationPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RentalCancellationPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalCancellationPresenter get() {
    // Construction must come first because field injection needs an existing instance to write
    // into.
    RentalCancellationPresenter instance = newInstance(navigationControllerProvider.get());
    // The backend client is set only after the constructor returns, so the presenter's constructor
    // cannot rely on it.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalCancellationPresenter_Factory create(
      javax.inject.Provider<ActivityNavigationController> navigationControllerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider) {
    // This overload wraps javax.inject providers with Providers.asDaggerProvider so callers
    // holding those types can still build the factory.
    return new RentalCancellationPresenter_Factory(Providers.asDaggerProvider(navigationControllerProvider), Providers.asDaggerProvider(backendClientProvider));
  }

  public static RentalCancellationPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RentalCancellationPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  public static RentalCancellationPresenter newInstance(
      ActivityNavigationController navigationController) {
    // A presenter from this method has no backend client yet; only get() adds it.
    return new RentalCancellationPresenter(navigationController);
  }
}
