/*
 * Sets the BackendClient on a RentalAdDamagePresenter that is already built. Each injectMembers
 * call fetches the client from the held provider and delegates the assignment to
 * ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.rental_ad.damages;

import Y8.b_2;

import da.a_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdDamagePresenter_MembersInjector implements b_2<RentalAdDamagePresenter> {
    private final a_2<BackendClient> backendClientProvider;

    public RentalAdDamagePresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    public static b_2<RentalAdDamagePresenter> create(a_2<BackendClient> backendClientProvider) {
        return new RentalAdDamagePresenter_MembersInjector(backendClientProvider);
    }

    @Override
    public void injectMembers(RentalAdDamagePresenter rentalAdDamagePresenter) {
        // The provider is consulted on every call, so what a presenter receives depends on the
        // provider's own scoping.
        ScreenPresenter_MembersInjector.injectBackendClient(rentalAdDamagePresenter, this.backendClientProvider.get());
    }
}
