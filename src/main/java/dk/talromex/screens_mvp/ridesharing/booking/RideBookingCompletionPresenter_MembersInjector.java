/*
 * Sets the backend client on a RideBookingCompletionPresenter that already exists. The only stored
 * state is the provider. Each injectMembers call asks it for a client and passes the client to
 * ScreenPresenter_MembersInjector. The create overload taking a Ya.a_2 provider passes it through
 * f_2.a first. The e_2 overload keeps it unchanged.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideBookingCompletionPresenter_MembersInjector implements b_2<RideBookingCompletionPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public RideBookingCompletionPresenter_MembersInjector(
      e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RideBookingCompletionPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RideBookingCompletionPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<RideBookingCompletionPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new RideBookingCompletionPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideBookingCompletionPresenter instance) {
    // The provider is read per call, not cached when the injector is created.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
