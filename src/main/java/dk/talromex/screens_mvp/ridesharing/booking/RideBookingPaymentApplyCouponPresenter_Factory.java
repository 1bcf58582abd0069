/*
 * Builds RideBookingPaymentApplyCouponPresenter instances. The presenter is created with its
 * no-argument constructor, and the backend client is then set through
 * ScreenPresenter_MembersInjector. get reads the backend provider on each call and returns a fresh
 * presenter. Of the create overloads, one takes a Ya.a_2 provider and first passes it through
 * f_2.a, while the other stores an e_2 provider as is.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideBookingPaymentApplyCouponPresenter_Factory implements e_2 {
  private final e_2<BackendClient> backendClientProvider;

  public RideBookingPaymentApplyCouponPresenter_Factory(
      e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideBookingPaymentApplyCouponPresenter get() {
    // The constructor takes no dependencies, so everything this presenter receives arrives through
    // member injection.
    RideBookingPaymentApplyCouponPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideBookingPaymentApplyCouponPresenter_Factory create(
      a_2<BackendClient> backendClientProvider) {
    return new RideBookingPaymentApplyCouponPresenter_Factory(f_2.a(backendClientProvider));
  }

  public static RideBookingPaymentApplyCouponPresenter_Factory create(
      e_2<BackendClient> backendClientProvider) {
    return new RideBookingPaymentApplyCouponPresenter_Factory(backendClientProvider);
  }

  /**
   * The result lacks its backend client until get injects it.
   */
  public static RideBookingPaymentApplyCouponPresenter newInstance() {
    return new RideBookingPaymentApplyCouponPresenter();
  }
}
