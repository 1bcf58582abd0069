/*
 * Sets the backend client on an existing PrivacyPolicyPresenter. Each injectMembers call fetches
 * backendClientProvider.get() again and passes the value to
 * ScreenPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.screens_mvp.newsletterconsent;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class PrivacyPolicyPresenter_MembersInjector implements b_2<PrivacyPolicyPresenter> {
    private final e_2<BackendClient> backendClientProvider;

    public static b_2<PrivacyPolicyPresenter> create(e_2<BackendClient> backendClientProvider) {
        return new PrivacyPolicyPresenter_MembersInjector(backendClientProvider);
    }

    public static b_2<PrivacyPolicyPresenter> create(a_2<BackendClient> backendClientProvider) {
        // The a_2 source is run through f_2.a before storage.
        return new PrivacyPolicyPresenter_MembersInjector(f_2.a(backendClientProvider));
    }

    /**
     * Passing an object that is not a PrivacyPolicyPresenter throws a ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((PrivacyPolicyPresenter) obj);
    }

    public PrivacyPolicyPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    public void injectMembers(PrivacyPolicyPresenter instance) {
        ScreenPresenter_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
    }
}
