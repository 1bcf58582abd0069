/*
 * Constructs RentalAdEditPricingDynamicPricingBottomSheetPresenter objects for callers that hold
 * this as a Factory or Provider. get() creates the presenter with no arguments and then passes it
 * with a client from backendClientProvider to
 * BottomSheetPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.presenter;

import da.Provider;

import dk.talromex.backend.BackendClient;

import k9.Factory;

public final class RentalAdEditPricingDynamicPricingBottomSheetPresenter_Factory implements Factory<RentalAdEditPricingDynamicPricingBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public RentalAdEditPricingDynamicPricingBottomSheetPresenter_Factory(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    @Override // da.Provider
    public RentalAdEditPricingDynamicPricingBottomSheetPresenter get() {
        RentalAdEditPricingDynamicPricingBottomSheetPresenter newInstance = newInstance();
        // Runs after newInstance() because it needs the built presenter. Skipping this step would
        // return a presenter that never went through the shared BackendClient call.
        BottomSheetPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static RentalAdEditPricingDynamicPricingBottomSheetPresenter_Factory create(Provider<BackendClient> provider) {
        return new RentalAdEditPricingDynamicPricingBottomSheetPresenter_Factory(provider);
    }

    public static RentalAdEditPricingDynamicPricingBottomSheetPresenter newInstance() {
        return new RentalAdEditPricingDynamicPricingBottomSheetPresenter();
    }
}
