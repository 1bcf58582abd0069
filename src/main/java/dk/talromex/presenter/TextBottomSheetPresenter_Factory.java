/*
 * Creates TextBottomSheetPresenter objects. get() constructs a fresh presenter with the
 * no-argument constructor and then assigns backendClient through the shared BottomSheetPresenter
 * injector, pulling a client from the provider on each call.
 */
package dk.talromex.presenter;

import ba.Provider;
import ba.Providers;

import dk.talromex.backend.BackendClient;

public final class TextBottomSheetPresenter_Factory implements Provider {
    private final Provider<BackendClient> backendClientProvider;

    public TextBottomSheetPresenter_Factory(Provider<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    @Override
    public TextBottomSheetPresenter get() {
        TextBottomSheetPresenter instance = newInstance();
        // Runs after construction, so the constructor sees backendClient before this factory
        // assigns it.
        BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
        return instance;
    }

    public static TextBottomSheetPresenter_Factory create(Provider<BackendClient> backendClientProvider) {
        return new TextBottomSheetPresenter_Factory(backendClientProvider);
    }

    public static TextBottomSheetPresenter_Factory create(Ya.Provider<BackendClient> backendClientProvider) {
        return new TextBottomSheetPresenter_Factory(Providers.asDaggerProvider(backendClientProvider));
    }

    /**
     * Returns the presenter without injecting backendClient; callers of this method must do that
     * themselves.
     */
    public static TextBottomSheetPresenter newInstance() {
        return new TextBottomSheetPresenter();
    }
}
