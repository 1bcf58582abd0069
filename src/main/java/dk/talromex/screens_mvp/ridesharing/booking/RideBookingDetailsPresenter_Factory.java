/*
 * Builds RideBookingDetailsPresenter objects from providers. get() pulls a navigation controller
 * for the constructor, then pulls a backend client and sets it through
 * ScreenPresenter_MembersInjector. Each get() call queries both providers again and returns a new
 * presenter.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import da.Provider;
import k9.Factory;

public final class RideBookingDetailsPresenter_Factory implements Factory<RideBookingDetailsPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public RideBookingDetailsPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideBookingDetailsPresenter get() {
    // Constructor injection comes first and the backend client is set afterwards, so the client is
    // not yet set while the presenter's constructor runs.
    RideBookingDetailsPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideBookingDetailsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingDetailsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Builds a presenter with no backend client set. The client has to be injected separately.
   */
  public static RideBookingDetailsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RideBookingDetailsPresenter(navigationController);
  }
}
