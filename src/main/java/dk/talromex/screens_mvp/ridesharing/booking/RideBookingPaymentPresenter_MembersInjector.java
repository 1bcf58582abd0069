/*
 * Fills in the backend client on an existing RideBookingPaymentPresenter. The value is taken from
 * the provider at each injectMembers call and written through ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import Y8.MembersInjector;
import da.Provider;

public final class RideBookingPaymentPresenter_MembersInjector implements MembersInjector<RideBookingPaymentPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideBookingPaymentPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideBookingPaymentPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingPaymentPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideBookingPaymentPresenter instance) {
    // Constructor dependencies such as the event tracker are not touched here; only the inherited
    // backend client field is set.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
