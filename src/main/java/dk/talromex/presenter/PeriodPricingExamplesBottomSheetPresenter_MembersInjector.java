/*
 * Attaches a BackendClient to a PeriodPricingExamplesBottomSheetPresenter created elsewhere. It
 * uses the same shared BottomSheetPresenter_MembersInjector.injectBackendClient call that the
 * matching factory applies after construction.
 */
package dk.talromex.presenter;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;

public final class PeriodPricingExamplesBottomSheetPresenter_MembersInjector implements MembersInjector<PeriodPricingExamplesBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public PeriodPricingExamplesBottomSheetPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<PeriodPricingExamplesBottomSheetPresenter> create(Provider<BackendClient> provider) {
        return new PeriodPricingExamplesBottomSheetPresenter_MembersInjector(provider);
    }

    @Override // Y8.MembersInjector
    public void injectMembers(PeriodPricingExamplesBottomSheetPresenter periodPricingExamplesBottomSheetPresenter) {
        // The provider is queried at call time, not when this object is built, so the client it
        // returns can differ between calls.
        BottomSheetPresenter_MembersInjector.injectBackendClient(periodPricingExamplesBottomSheetPresenter, this.backendClientProvider.get());
    }
}
