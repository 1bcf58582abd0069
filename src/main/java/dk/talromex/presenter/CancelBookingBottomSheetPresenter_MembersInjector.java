/*
 * Supplies the BackendClient to a CancelBookingBottomSheetPresenter that already exists, for
 * callers that hold this object as a MembersInjector. The work goes to
 * BottomSheetPresenter_MembersInjector.injectBackendClient, the same call the matching factory
 * makes right after construction.
 */
package dk.talromex.presenter;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;

public final class CancelBookingBottomSheetPresenter_MembersInjector implements MembersInjector<CancelBookingBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public CancelBookingBottomSheetPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<CancelBookingBottomSheetPresenter> create(Provider<BackendClient> provider) {
        return new CancelBookingBottomSheetPresenter_MembersInjector(provider);
    }

    @Override // Y8.MembersInjector
    public void injectMembers(CancelBookingBottomSheetPresenter cancelBookingBottomSheetPresenter) {
        // Calls the provider's get() again on every call, so injecting the same presenter twice
        // asks for the client twice.
        BottomSheetPresenter_MembersInjector.injectBackendClient(cancelBookingBottomSheetPresenter, this.backendClientProvider.get());
    }
}
