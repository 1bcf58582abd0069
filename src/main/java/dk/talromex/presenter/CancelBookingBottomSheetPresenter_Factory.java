/*
 * Builds CancelBookingBottomSheetPresenter objects on request. Each get() call constructs one with
 * no arguments, then passes it, together with a BackendClient taken from the stored provider, to
 * BottomSheetPresenter_MembersInjector.injectBackendClient before returning it.
 */
package dk.talromex.presenter;

import da.Provider;

import dk.talromex.backend.BackendClient;

import k9.Factory;

public final class CancelBookingBottomSheetPresenter_Factory implements Factory<CancelBookingBottomSheetPresenter> {
    /**
     * This provider is asked once per get() call. The constructor stores it without a null check,
     * so a null provider only fails, with a NullPointerException, when get() runs.
     */
    private final Provider<BackendClient> backendClientProvider;

    public CancelBookingBottomSheetPresenter_Factory(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    @Override // da.Provider
    public CancelBookingBottomSheetPresenter get() {
        CancelBookingBottomSheetPresenter newInstance = newInstance();
        BottomSheetPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static CancelBookingBottomSheetPresenter_Factory create(Provider<BackendClient> provider) {
        return new CancelBookingBottomSheetPresenter_Factory(provider);
    }

    public static CancelBookingBottomSheetPresenter newInstance() {
        return new CancelBookingBottomSheetPresenter();
    }
}
