/*
 * Creates RideBookingPaymentInfoBottomSheetPresenter objects on request. Each get() call makes a
 * new presenter through newInstance(), takes a client from the stored provider, and passes both to
 * BottomSheetPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.presenter;

import da.Provider;

import dk.talromex.backend.BackendClient;

import k9.Factory;

public final class RideBookingPaymentInfoBottomSheetPresenter_Factory implements Factory<RideBookingPaymentInfoBottomSheetPresenter> {
    /**
     * Stored without a null check and only read inside get(). A missing provider therefore shows
     * up on the first request, not when the factory is created.
     */
    private final Provider<BackendClient> backendClientProvider;

    public RideBookingPaymentInfoBottomSheetPresenter_Factory(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    @Override // da.Provider
    public RideBookingPaymentInfoBottomSheetPresenter get() {
        RideBookingPaymentInfoBottomSheetPresenter newInstance = newInstance();
        BottomSheetPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static RideBookingPaymentInfoBottomSheetPresenter_Factory create(Provider<BackendClient> provider) {
        return new RideBookingPaymentInfoBottomSheetPresenter_Factory(provider);
    }

    public static RideBookingPaymentInfoBottomSheetPresenter newInstance() {
        return new RideBookingPaymentInfoBottomSheetPresenter();
    }
}
