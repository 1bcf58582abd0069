/*
 * Creates RideBookingCompletionPresenter instances from a navigation-controller provider and a
 * backend-client provider. get passes the navigation controller to the constructor, then sets the
 * backend client through ScreenPresenter_MembersInjector, reading each provider again on every
 * call. The create overload taking Ya.a_2 providers passes each through f_2.a first. The e_2
 * overload stores them unchanged. newInstance only runs the constructor.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideBookingCompletionPresenter_Factory implements e_2 {
  /**
   * Supplies the single constructor argument.
   */
  private final e_2<ActivityNavigationController> navigationControllerProvider;

  /**
   * Used after construction, because the presenter receives this dependency through member
   * injection rather than its constructor.
   */
  private final e_2<BackendClient> backendClientProvider;

  public RideBookingCompletionPresenter_Factory(
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideBookingCompletionPresenter get() {
    // Construction must come first, since the backend client is assigned to an existing object.
    RideBookingCompletionPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideBookingCompletionPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    return new RideBookingCompletionPresenter_Factory(f_2.a(navigationControllerProvider), f_2.a(backendClientProvider));
  }

  public static RideBookingCompletionPresenter_Factory create(
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    return new RideBookingCompletionPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  public static RideBookingCompletionPresenter newInstance(
      ActivityNavigationController navigationController) {
    // Returns a presenter without its backend client. get supplies it on the following line.
    return new RideBookingCompletionPresenter(navigationController);
  }
}
