/*
 * Sets the backend client on an already constructed RideAlertsPresenter. injectMembers reads the
 * provider on every call and hands the assignment to ScreenPresenter_MembersInjector. The two
 * create overloads differ only in whether a Ya.a_2 provider is first passed through f_2.a.
 */
package dk.talromex.screens_mvp.ride.agent;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideAlertsPresenter_MembersInjector implements b_2<RideAlertsPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public RideAlertsPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RideAlertsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RideAlertsPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<RideAlertsPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new RideAlertsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideAlertsPresenter instance) {
    // The provider is queried here on each call, not once when the injector is built.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
