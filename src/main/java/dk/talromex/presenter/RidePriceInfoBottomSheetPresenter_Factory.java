/*
 * Builds RidePriceInfoBottomSheetPresenter objects for the provider interface. get() makes each
 * one with the no-argument constructor, then fills its backendClient through the shared
 * BottomSheetPresenter injector. It returns a new presenter on every call.
 */
package dk.talromex.presenter;

import ba.Provider;
import ba.Providers;

import dk.talromex.backend.BackendClient;

public final class RidePriceInfoBottomSheetPresenter_Factory implements Provider {
    private final Provider<BackendClient> backendClientProvider;

    public RidePriceInfoBottomSheetPresenter_Factory(Provider<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    @Override
    public RidePriceInfoBottomSheetPresenter get() {
        RidePriceInfoBottomSheetPresenter instance = newInstance();
        // Injection comes after construction, so the presenter's constructor runs before this
        // factory has assigned backendClient.
        BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
        return instance;
    }

    public static RidePriceInfoBottomSheetPresenter_Factory create(Provider<BackendClient> backendClientProvider) {
        return new RidePriceInfoBottomSheetPresenter_Factory(backendClientProvider);
    }

    public static RidePriceInfoBottomSheetPresenter_Factory create(Ya.Provider<BackendClient> backendClientProvider) {
        return new RidePriceInfoBottomSheetPresenter_Factory(Providers.asDaggerProvider(backendClientProvider));
    }

    /**
     * Returns a presenter without backendClient set by this method; a caller using it directly
     * must inject the client itself.
     */
    public static RidePriceInfoBottomSheetPresenter newInstance() {
        return new RidePriceInfoBottomSheetPresenter();
    }
}
