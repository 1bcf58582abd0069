/*
 * Hands a backend client to an existing RentalAdEditPricingPresenter by delegating to
 * ScreenPresenter_MembersInjector, the same step RentalAdEditPricingPresenter_Factory performs
 * after constructing a presenter.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import Y8.MembersInjector;

import javax.inject.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditPricingPresenter_MembersInjector implements MembersInjector<RentalAdEditPricingPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public RentalAdEditPricingPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<RentalAdEditPricingPresenter> create(Provider<BackendClient> provider) {
        return new RentalAdEditPricingPresenter_MembersInjector(provider);
    }

    @Override
    public void injectMembers(RentalAdEditPricingPresenter rentalAdEditPricingPresenter) {
        // A fresh provider lookup happens on each call; only the backend client is set here, not
        // the five constructor collaborators.
        ScreenPresenter_MembersInjector.injectBackendClient(rentalAdEditPricingPresenter, this.backendClientProvider.get());
    }
}
