/*
 * Creates ExtraMileageBottomSheetPresenter objects for whoever holds this as a Factory. Each get()
 * builds a new one through newInstance(), then routes it with a BackendClient from the provider
 * into BottomSheetPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.presenter;

import da.Provider;

import dk.talromex.backend.BackendClient;

import k9.Factory;

public final class ExtraMileageBottomSheetPresenter_Factory implements Factory<ExtraMileageBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public ExtraMileageBottomSheetPresenter_Factory(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    @Override // da.Provider
    public ExtraMileageBottomSheetPresenter get() {
        ExtraMileageBottomSheetPresenter newInstance = newInstance();
        BottomSheetPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static ExtraMileageBottomSheetPresenter_Factory create(Provider<BackendClient> provider) {
        return new ExtraMileageBottomSheetPresenter_Factory(provider);
    }

    /**
     * Public and static, so the presenter can be built without the client step. An instance made
     * this way receives no BackendClient from this class.
     */
    public static ExtraMileageBottomSheetPresenter newInstance() {
        return new ExtraMileageBottomSheetPresenter();
    }
}
