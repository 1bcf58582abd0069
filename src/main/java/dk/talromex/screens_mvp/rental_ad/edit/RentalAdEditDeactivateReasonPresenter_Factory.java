/*
 * Builds a new RentalAdEditDeactivateReasonPresenter on each get() call through its no-argument
 * constructor, then gives it a backend client taken from the stored provider.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import javax.inject.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import k9.Factory;

public final class RentalAdEditDeactivateReasonPresenter_Factory implements Factory {
    private final Provider<BackendClient> backendClientProvider;

    public RentalAdEditDeactivateReasonPresenter_Factory(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    @Override
    public RentalAdEditDeactivateReasonPresenter get() {
        RentalAdEditDeactivateReasonPresenter newInstance = newInstance();
        // The backend client is handed over only after the constructor returns, so the presenter's
        // constructor cannot rely on it.
        ScreenPresenter_MembersInjector.injectBackendClient(newInstance, backendClientProvider.get());
        return newInstance;
    }

    public static RentalAdEditDeactivateReasonPresenter_Factory create(Provider<BackendClient> provider) {
        return new RentalAdEditDeactivateReasonPresenter_Factory(provider);
    }

    public static RentalAdEditDeactivateReasonPresenter newInstance() {
        // Performs no injection, so a presenter built here gets no backend client from this
        // method.
        return new RentalAdEditDeactivateReasonPresenter();
    }
}
