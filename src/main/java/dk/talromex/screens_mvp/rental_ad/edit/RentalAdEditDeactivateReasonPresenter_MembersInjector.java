/*
 * Supplies a backend client to an already constructed RentalAdEditDeactivateReasonPresenter, the
 * same step the matching factory performs after construction.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import Y8.MembersInjector;

import javax.inject.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditDeactivateReasonPresenter_MembersInjector implements MembersInjector<RentalAdEditDeactivateReasonPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public RentalAdEditDeactivateReasonPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<RentalAdEditDeactivateReasonPresenter> create(Provider<BackendClient> provider) {
        return new RentalAdEditDeactivateReasonPresenter_MembersInjector(provider);
    }

    @Override
    public void injectMembers(RentalAdEditDeactivateReasonPresenter rentalAdEditDeactivateReasonPresenter) {
        // The provider is queried on every call, so each injection receives whatever the provider
        // yields at that moment; nothing is cached in this class.
        ScreenPresenter_MembersInjector.injectBackendClient(rentalAdEditDeactivateReasonPresenter, this.backendClientProvider.get());
    }
}
