/*
 * Fills backendClient on a RidePriceInfoBottomSheetPresenter instance that the caller hands in,
 * instead of creating one. It adds no logic of its own and passes the work to
 * BottomSheetPresenter_MembersInjector.injectBackendClient. That method accepts this type because
 * it is a BottomSheetPresenter subtype.
 */
package dk.talromex.presenter;

import P9.MembersInjector;

import ba.Provider;
import ba.Providers;

import dk.talromex.backend.BackendClient;

public final class RidePriceInfoBottomSheetPresenter_MembersInjector implements MembersInjector<RidePriceInfoBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public RidePriceInfoBottomSheetPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    @Override
    public void injectMembers(final RidePriceInfoBottomSheetPresenter instance) {
        BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    }

    public static MembersInjector<RidePriceInfoBottomSheetPresenter> create(Provider<BackendClient> backendClientProvider) {
        return new RidePriceInfoBottomSheetPresenter_MembersInjector(backendClientProvider);
    }

    /**
     * Wraps the Ya.Provider with Providers.asDaggerProvider so both create overloads reach the
     * same constructor.
     */
    public static MembersInjector<RidePriceInfoBottomSheetPresenter> create(Ya.Provider<BackendClient> backendClientProvider) {
        return new RidePriceInfoBottomSheetPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
    }
}
