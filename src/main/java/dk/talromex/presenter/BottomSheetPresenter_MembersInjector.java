/*
 * Sets the backendClient field of a BottomSheetPresenter from a stored provider. injectMembers
 * takes one value from the provider per call and passes it to the static injectBackendClient. The
 * factories and injectors for the subtypes call injectBackendClient directly, so every
 * bottom-sheet presenter gets its client through this one field assignment.
 */
package dk.talromex.presenter;

import P9.MembersInjector;

import ba.Provider;
import ba.Providers;

import dk.talromex.backend.BackendClient;

public final class BottomSheetPresenter_MembersInjector<V extends BottomSheetPresenter.View> implements MembersInjector<BottomSheetPresenter<V>> {
    /**
     * Queried again on each injectMembers call; this class keeps no copy of what it returns.
     */
    private final Provider<BackendClient> backendClientProvider;

    public BottomSheetPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    @Override
    public void injectMembers(final BottomSheetPresenter<V> instance) {
        injectBackendClient(instance, backendClientProvider.get());
    }

    public static <V extends BottomSheetPresenter.View> MembersInjector<BottomSheetPresenter<V>> create(Provider<BackendClient> backendClientProvider) {
        return new BottomSheetPresenter_MembersInjector<>(backendClientProvider);
    }

    public static <V extends BottomSheetPresenter.View> MembersInjector<BottomSheetPresenter<V>> create(Ya.Provider<BackendClient> backendClientProvider) {
        return new BottomSheetPresenter_MembersInjector<>(Providers.asDaggerProvider(backendClientProvider));
    }

    /**
     * Writes the field directly, so backendClient must be visible within this package; a null
     * argument is stored as it is.
     */
    public static <V extends BottomSheetPresenter.View> void injectBackendClient(BottomSheetPresenter<V> instance, BackendClient backendClient) {
        instance.backendClient = backendClient;
    }
}
