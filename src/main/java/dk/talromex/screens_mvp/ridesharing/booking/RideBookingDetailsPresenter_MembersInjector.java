/*
 * Sets the backend client on an RideBookingDetailsPresenter that has already been constructed.
 * Each injectMembers call fetches a fresh value from the provider and delegates the write to
 * ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import Y8.MembersInjector;
import da.Provider;

public final class RideBookingDetailsPresenter_MembersInjector implements MembersInjector<RideBookingDetailsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideBookingDetailsPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideBookingDetailsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingDetailsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideBookingDetailsPresenter instance) {
    // Only the backend client is handled here; constructor arguments are supplied by the factory.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
