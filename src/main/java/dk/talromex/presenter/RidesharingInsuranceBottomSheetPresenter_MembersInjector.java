/*
 * Gives an existing RidesharingInsuranceBottomSheetPresenter its BackendClient through
 * BottomSheetPresenter_MembersInjector.injectBackendClient. The CallPhonePage and
 * FragmentNavigationController it was constructed with are not touched here; only the client is
 * supplied.
 */
package dk.talromex.presenter;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;

public final class RidesharingInsuranceBottomSheetPresenter_MembersInjector implements MembersInjector<RidesharingInsuranceBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public RidesharingInsuranceBottomSheetPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<RidesharingInsuranceBottomSheetPresenter> create(Provider<BackendClient> provider) {
        return new RidesharingInsuranceBottomSheetPresenter_MembersInjector(provider);
    }

    @Override // Y8.MembersInjector
    public void injectMembers(RidesharingInsuranceBottomSheetPresenter ridesharingInsuranceBottomSheetPresenter) {
        // Asks the provider for a client on every call. A null provider fails here with a
        // NullPointerException.
        BottomSheetPresenter_MembersInjector.injectBackendClient(ridesharingInsuranceBottomSheetPresenter, this.backendClientProvider.get());
    }
}
