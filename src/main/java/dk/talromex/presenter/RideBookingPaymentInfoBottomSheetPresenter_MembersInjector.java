/*
 * Attaches a BackendClient to an existing RideBookingPaymentInfoBottomSheetPresenter via
 * injectMembers. It delegates to the shared
 * BottomSheetPresenter_MembersInjector.injectBackendClient method, which the matching factory also
 * calls.
 */
package dk.talromex.presenter;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;

public final class RideBookingPaymentInfoBottomSheetPresenter_MembersInjector implements MembersInjector<RideBookingPaymentInfoBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public RideBookingPaymentInfoBottomSheetPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<RideBookingPaymentInfoBottomSheetPresenter> create(Provider<BackendClient> provider) {
        // Returns the interface, so callers only see injectMembers.
        return new RideBookingPaymentInfoBottomSheetPresenter_MembersInjector(provider);
    }

    @Override // Y8.MembersInjector
    public void injectMembers(RideBookingPaymentInfoBottomSheetPresenter rideBookingPaymentInfoBottomSheetPresenter) {
        BottomSheetPresenter_MembersInjector.injectBackendClient(rideBookingPaymentInfoBottomSheetPresenter, this.backendClientProvider.get());
    }
}
