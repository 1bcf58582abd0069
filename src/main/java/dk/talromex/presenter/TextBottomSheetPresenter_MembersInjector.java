/*
 * Assigns backendClient on a TextBottomSheetPresenter supplied by the caller. It relies on
 * BottomSheetPresenter_MembersInjector.injectBackendClient for the actual field write, taking one
 * value from the provider per injection.
 */
package dk.talromex.presenter;

import P9.MembersInjector;

import ba.Provider;
import ba.Providers;

import dk.talromex.backend.BackendClient;

public final class TextBottomSheetPresenter_MembersInjector implements MembersInjector<TextBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public TextBottomSheetPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    @Override
    public void injectMembers(final TextBottomSheetPresenter instance) {
        BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    }

    public static MembersInjector<TextBottomSheetPresenter> create(Provider<BackendClient> backendClientProvider) {
        return new TextBottomSheetPresenter_MembersInjector(backendClientProvider);
    }

    /**
     * Adapts the Ya.Provider through Providers.asDaggerProvider so it fits the sole constructor.
     */
    public static MembersInjector<TextBottomSheetPresenter> create(Ya.Provider<BackendClient> backendClientProvider) {
        return new TextBottomSheetPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
    }
}
