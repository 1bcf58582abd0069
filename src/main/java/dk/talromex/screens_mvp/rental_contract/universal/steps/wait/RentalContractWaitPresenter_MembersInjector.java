/*
 * Sets the backend client on an existing RentalContractWaitPresenter. It calls get() on the held
 * e_2 and hands the result to ScreenPresenter_MembersInjector.injectBackendClient, matching the
 * step RentalContractWaitPresenter_Factory.get() performs after construction.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.wait;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalContractWaitPresenter_MembersInjector implements b_2<RentalContractWaitPresenter> {

    private final e_2<BackendClient> backendClientProvider;

    public RentalContractWaitPresenter_MembersInjector(
            final e_2<BackendClient> backendClientProvider) {

        this.backendClientProvider = backendClientProvider;
    }

    public static b_2<RentalContractWaitPresenter> create(
            final e_2<BackendClient> backendClientProvider) {
        
        return new RentalContractWaitPresenter_MembersInjector(
                backendClientProvider);
    }

    /**
     * Wraps the Ya.a_2 argument with f_2.a before it is stored.
     */
    public static b_2<RentalContractWaitPresenter> create(
            final a_2<BackendClient> backendClientProvider) {
        
        return new RentalContractWaitPresenter_MembersInjector(
                f_2.a(backendClientProvider));
    }

    /**
     * The held e_2 is queried on every call, so each presenter gets whatever it returns at that
     * moment.
     */
    @Override
    public void injectMembers(final RentalContractWaitPresenter instance) {

        ScreenPresenter_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
    }
}
