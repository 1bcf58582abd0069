/*
 * Sets the backend client on a NewsletterConsentPresenter that already exists. On each
 * injectMembers call it reads backendClientProvider.get() and hands the value to
 * ScreenPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.screens_mvp.newsletterconsent;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class NewsletterConsentPresenter_MembersInjector implements b_2<NewsletterConsentPresenter> {
    private final e_2<BackendClient> backendClientProvider;

    public static b_2<NewsletterConsentPresenter> create(e_2<BackendClient> backendClientProvider) {
        return new NewsletterConsentPresenter_MembersInjector(backendClientProvider);
    }

    public static b_2<NewsletterConsentPresenter> create(a_2<BackendClient> backendClientProvider) {
        // f_2.a is applied to the a_2 source before it is kept.
        return new NewsletterConsentPresenter_MembersInjector(f_2.a(backendClientProvider));
    }

    /**
     * An argument of any other type makes the cast throw a ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((NewsletterConsentPresenter) obj);
    }

    public NewsletterConsentPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    public void injectMembers(NewsletterConsentPresenter instance) {
        ScreenPresenter_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
    }
}
