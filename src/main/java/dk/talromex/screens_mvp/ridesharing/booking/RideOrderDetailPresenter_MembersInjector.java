/*
 * Sets the backend client on an already built RideOrderDetailPresenter, matching the step
 * RideOrderDetailPresenter_Factory performs after construction. The provider is held once and
 * queried each time injectMembers runs. The create overload taking Ya.a_2 passes it through f_2.a,
 * while the e_2 overload uses it as given.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideOrderDetailPresenter_MembersInjector implements b_2<RideOrderDetailPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public RideOrderDetailPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RideOrderDetailPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RideOrderDetailPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<RideOrderDetailPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new RideOrderDetailPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideOrderDetailPresenter instance) {
    // Every call fetches a client from the provider before the assignment.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
