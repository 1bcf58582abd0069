/*
 * Produces RideOrderDetailPresenter instances with a no-argument constructor and then injects the
 * backend client through ScreenPresenter_MembersInjector. Each get call reads the provider and
 * returns a new presenter. The create overload taking Ya.a_2 passes the provider through f_2.a,
 * and the e_2 overload stores it directly.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideOrderDetailPresenter_Factory implements e_2 {
  private final e_2<BackendClient> backendClientProvider;

  public RideOrderDetailPresenter_Factory(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideOrderDetailPresenter get() {
    // No constructor dependencies, so the backend client is the only value supplied, and it comes
    // after construction.
    RideOrderDetailPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideOrderDetailPresenter_Factory create(
      a_2<BackendClient> backendClientProvider) {
    return new RideOrderDetailPresenter_Factory(f_2.a(backendClientProvider));
  }

  public static RideOrderDetailPresenter_Factory create(
      e_2<BackendClient> backendClientProvider) {
    return new RideOrderDetailPresenter_Factory(backendClientProvider);
  }

  /**
   * Leaves the backend client unset. get fills it in.
   */
  public static RideOrderDetailPresenter newInstance() {
    return new RideOrderDetailPresenter();
  }
}
