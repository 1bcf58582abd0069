/*
 * Gives an existing RentalAdEditPricingDynamicPricingBottomSheetPresenter its BackendClient
 * through injectMembers. The actual handling is delegated to
 * BottomSheetPresenter_MembersInjector.injectBackendClient, which each presenter type in this
 * package also calls.
 */
package dk.talromex.presenter;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;

public final class RentalAdEditPricingDynamicPricingBottomSheetPresenter_MembersInjector implements MembersInjector<RentalAdEditPricingDynamicPricingBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public RentalAdEditPricingDynamicPricingBottomSheetPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<RentalAdEditPricingDynamicPricingBottomSheetPresenter> create(Provider<BackendClient> provider) {
        return new RentalAdEditPricingDynamicPricingBottomSheetPresenter_MembersInjector(provider);
    }

    @Override // Y8.MembersInjector
    public void injectMembers(RentalAdEditPricingDynamicPricingBottomSheetPresenter rentalAdEditPricingDynamicPricingBottomSheetPresenter) {
        // Fetches a client from the provider on each call. A null provider fails here with a
        // NullPointerException, not in the constructor.
        BottomSheetPresenter_MembersInjector.injectBackendClient(rentalAdEditPricingDynamicPricingBottomSheetPresenter, this.backendClientProvider.get());
    }
}
