/*
 * Hands an already built ExtraMileageBottomSheetPresenter its BackendClient. injectMembers reads
 * the provider and defers to BottomSheetPresenter_MembersInjector.injectBackendClient, so the
 * handling of the client lives in that shared method, not here.
 */
package dk.talromex.presenter;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;

public final class ExtraMileageBottomSheetPresenter_MembersInjector implements MembersInjector<ExtraMileageBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public ExtraMileageBottomSheetPresenter_MembersInjector(Provider<BackendClient> provider) {
        // No null check is made here. A null provider surfaces as a NullPointerException on the
        // first injectMembers call.
        this.backendClientProvider = provider;
    }

    public static MembersInjector<ExtraMileageBottomSheetPresenter> create(Provider<BackendClient> provider) {
        return new ExtraMileageBottomSheetPresenter_MembersInjector(provider);
    }

    @Override // Y8.MembersInjector
    public void injectMembers(ExtraMileageBottomSheetPresenter extraMileageBottomSheetPresenter) {
        BottomSheetPresenter_MembersInjector.injectBackendClient(extraMileageBottomSheetPresenter, this.backendClientProvider.get());
    }
}
