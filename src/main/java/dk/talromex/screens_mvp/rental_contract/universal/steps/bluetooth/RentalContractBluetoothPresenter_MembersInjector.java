/*
 * Sets the backend client on an existing RentalContractBluetoothPresenter. It calls get() on the
 * held e_2 and passes the result to ScreenPresenter_MembersInjector.injectBackendClient, the same
 * step RentalContractBluetoothPresenter_Factory.get() applies after construction.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalContractBluetoothPresenter_MembersInjector implements b_2<RentalContractBluetoothPresenter> {

    private final e_2<BackendClient> backendClientProvider;

    public RentalContractBluetoothPresenter_MembersInjector(
            final e_2<BackendClient> backendClientProvider) {

        this.backendClientProvider = backendClientProvider;
    }

    public static b_2<RentalContractBluetoothPresenter> create(
            final e_2<BackendClient> backendClientProvider) {
        
        return new RentalContractBluetoothPresenter_MembersInjector(
                backendClientProvider);
    }

    /**
     * Wraps the Ya.a_2 argument with f_2.a before storing it.
     */
    public static b_2<RentalContractBluetoothPresenter> create(
            final a_2<BackendClient> backendClientProvider) {
        
        return new RentalContractBluetoothPresenter_MembersInjector(
                f_2.a(backendClientProvider));
    }

    /**
     * get() is called on every injection, so each presenter receives the value returned at that
     * moment.
     */
    @Override
    public void injectMembers(final RentalContractBluetoothPresenter instance) {

        ScreenPresenter_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
    }
}
