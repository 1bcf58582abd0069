/*
 * Supplies a BackendClient to a RentalCancellationPolicyBottomSheetPresenter that was constructed
 * elsewhere. It uses the same BottomSheetPresenter_MembersInjector.injectBackendClient call as the
 * matching factory, so both paths treat the client the same way.
 */
package dk.talromex.presenter;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;

public final class RentalCancellationPolicyBottomSheetPresenter_MembersInjector implements MembersInjector<RentalCancellationPolicyBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public RentalCancellationPolicyBottomSheetPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<RentalCancellationPolicyBottomSheetPresenter> create(Provider<BackendClient> provider) {
        return new RentalCancellationPolicyBottomSheetPresenter_MembersInjector(provider);
    }

    @Override // Y8.MembersInjector
    public void injectMembers(RentalCancellationPolicyBottomSheetPresenter rentalCancellationPolicyBottomSheetPresenter) {
        // Calls the provider's get() again on every injection, so nothing is kept between calls.
        BottomSheetPresenter_MembersInjector.injectBackendClient(rentalCancellationPolicyBottomSheetPresenter, this.backendClientProvider.get());
    }
}
