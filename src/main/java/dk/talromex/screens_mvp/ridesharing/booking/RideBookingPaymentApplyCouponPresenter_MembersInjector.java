/*
 * Adds the backend client to an existing RideBookingPaymentApplyCouponPresenter. This is the only
 * member this injector sets, and it is the same assignment the matching factory performs after
 * construction. The provider is stored once and queried on every injectMembers call. The create
 * overload taking Ya.a_2 passes it through f_2.a first.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideBookingPaymentApplyCouponPresenter_MembersInjector implements b_2<RideBookingPaymentApplyCouponPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public RideBookingPaymentApplyCouponPresenter_MembersInjector(
      e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RideBookingPaymentApplyCouponPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RideBookingPaymentApplyCouponPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<RideBookingPaymentApplyCouponPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new RideBookingPaymentApplyCouponPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideBookingPaymentApplyCouponPresenter instance) {
    // Delegates to the shared ScreenPresenter_MembersInjector, which performs the assignment for
    // the other presenters in this document as well.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
