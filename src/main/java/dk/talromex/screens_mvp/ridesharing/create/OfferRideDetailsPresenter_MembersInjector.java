/*
 * Gives an existing OfferRideDetailsPresenter its backend client through
 * ScreenPresenter_MembersInjector.injectBackendClient; the seven constructor dependencies are not
 * part of this injector.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class OfferRideDetailsPresenter_MembersInjector implements b_2<OfferRideDetailsPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public OfferRideDetailsPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public void injectMembers(OfferRideDetailsPresenter instance) {
    // Fetches the client from backendClientProvider on each call, so repeated injection requests
    // it again each time.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  /**
   * Overload for a_2 providers, which pass through f_2.a before the injector is built.
   */
  public static b_2<OfferRideDetailsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new OfferRideDetailsPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<OfferRideDetailsPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new OfferRideDetailsPresenter_MembersInjector(backendClientProvider);
  }
}
