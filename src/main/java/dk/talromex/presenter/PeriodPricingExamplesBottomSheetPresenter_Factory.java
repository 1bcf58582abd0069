/*
 * Produces PeriodPricingExamplesBottomSheetPresenter objects in two steps. get() first constructs
 * one through the argument-free newInstance(), then passes it and a client from the provider to
 * BottomSheetPresenter_MembersInjector.injectBackendClient, and returns it.
 */
package dk.talromex.presenter;

import da.Provider;

import dk.talromex.backend.BackendClient;

import k9.Factory;

public final class PeriodPricingExamplesBottomSheetPresenter_Factory implements Factory<PeriodPricingExamplesBottomSheetPresenter> {
    /**
     * Read on each get() call, so every new presenter triggers its own request for a
     * BackendClient. Whether those requests return one shared client depends on the provider.
     */
    private final Provider<BackendClient> backendClientProvider;

    public PeriodPricingExamplesBottomSheetPresenter_Factory(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    @Override // da.Provider
    public PeriodPricingExamplesBottomSheetPresenter get() {
        PeriodPricingExamplesBottomSheetPresenter newInstance = newInstance();
        BottomSheetPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static PeriodPricingExamplesBottomSheetPresenter_Factory create(Provider<BackendClient> provider) {
        return new PeriodPricingExamplesBottomSheetPresenter_Factory(provider);
    }

    public static PeriodPricingExamplesBottomSheetPresenter newInstance() {
        return new PeriodPricingExamplesBottomSheetPresenter();
    }
}
