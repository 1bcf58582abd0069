/*
 * Supplies SelectLuggageBottomSheetPresenter objects through get(). It first calls the no-argument
 * constructor, then sets backendClient by calling the static injector on BottomSheetPresenter. No
 * presenter is cached, so each get() yields a separate instance that shares only the client value
 * the provider returns.
 */
package dk.talromex.presenter;

import ba.Provider;
import ba.Providers;

import dk.talromex.backend.BackendClient;

public final class SelectLuggageBottomSheetPresenter_Factory implements Provider {
    private final Provider<BackendClient> backendClientProvider;

    public SelectLuggageBottomSheetPresenter_Factory(Provider<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    @Override
    public SelectLuggageBottomSheetPresenter get() {
        SelectLuggageBottomSheetPresenter instance = newInstance();
        // The client is assigned only after the constructor returns, so nothing in that
        // constructor can rely on this factory having set backendClient yet.
        BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
        return instance;
    }

    public static SelectLuggageBottomSheetPresenter_Factory create(Provider<BackendClient> backendClientProvider) {
        return new SelectLuggageBottomSheetPresenter_Factory(backendClientProvider);
    }

    public static SelectLuggageBottomSheetPresenter_Factory create(Ya.Provider<BackendClient> backendClientProvider) {
        return new SelectLuggageBottomSheetPresenter_Factory(Providers.asDaggerProvider(backendClientProvider));
    }

    /**
     * Gives a bare presenter; backendClient stays unassigned here unless the caller injects it.
     */
    public static SelectLuggageBottomSheetPresenter newInstance() {
        return new SelectLuggageBottomSheetPresenter();
    }
}
