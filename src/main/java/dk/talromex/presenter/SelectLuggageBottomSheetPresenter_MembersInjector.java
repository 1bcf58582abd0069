/*
 * Injects backendClient into an existing SelectLuggageBottomSheetPresenter. injectMembers fetches
 * one client from the stored provider per call and delegates the field write to the
 * BottomSheetPresenter injector. The call compiles because this presenter type extends
 * BottomSheetPresenter.
 */
package dk.talromex.presenter;

import P9.MembersInjector;

import ba.Provider;
import ba.Providers;

import dk.talromex.backend.BackendClient;

public final class SelectLuggageBottomSheetPresenter_MembersInjector implements MembersInjector<SelectLuggageBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public SelectLuggageBottomSheetPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    @Override
    public void injectMembers(final SelectLuggageBottomSheetPresenter instance) {
        BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    }

    public static MembersInjector<SelectLuggageBottomSheetPresenter> create(Provider<BackendClient> backendClientProvider) {
        return new SelectLuggageBottomSheetPresenter_MembersInjector(backendClientProvider);
    }

    /**
     * Converts the Ya.Provider with Providers.asDaggerProvider, so both create overloads share the
     * one constructor.
     */
    public static MembersInjector<SelectLuggageBottomSheetPresenter> create(Ya.Provider<BackendClient> backendClientProvider) {
        return new SelectLuggageBottomSheetPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
    }
}
