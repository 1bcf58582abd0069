/*
 * Produces PrivacyPolicyPresenter objects. The navigation controller and the
 * prepare-newsletter-consent-request interactor are constructor arguments. The backend client is
 * injected afterwards through ScreenPresenter_MembersInjector. All three sources are read again on
 * each get().
 */
package dk.talromex.screens_mvp.newsletterconsent;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class PrivacyPolicyPresenter_Factory implements e_2<PrivacyPolicyPresenter> {
    /**
     * Not a constructor argument; it is only used after newInstance returns.
     */
    private final e_2<BackendClient> backendClientProvider;
    private final e_2<ActivityNavigationController> navigationControllerProvider;
    private final e_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider;

    /**
     * The order is navigation, prepare-consent, then backend client, which differs from the order
     * the fields are declared in.
     */
    public static PrivacyPolicyPresenter_Factory create(e_2<ActivityNavigationController> navigationControllerProvider, e_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider, e_2<BackendClient> backendClientProvider) {
        return new PrivacyPolicyPresenter_Factory(navigationControllerProvider, prepareNewsletterConsentRequestInteractorProvider, backendClientProvider);
    }

    public static PrivacyPolicyPresenter_Factory create(a_2<ActivityNavigationController> navigationControllerProvider, a_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider, a_2<BackendClient> backendClientProvider) {
        // The three a_2 sources are each passed through f_2.a before delegation.
        return new PrivacyPolicyPresenter_Factory(f_2.a(navigationControllerProvider), f_2.a(prepareNewsletterConsentRequestInteractorProvider), f_2.a(backendClientProvider));
    }

    public PrivacyPolicyPresenter_Factory(e_2<ActivityNavigationController> navigationControllerProvider, e_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider, e_2<BackendClient> backendClientProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
        this.prepareNewsletterConsentRequestInteractorProvider = prepareNewsletterConsentRequestInteractorProvider;
        this.backendClientProvider = backendClientProvider;
    }

    @Override
    public PrivacyPolicyPresenter get() {
        // The navigation controller is fetched before the interactor, and the backend client only
        // after construction.
        PrivacyPolicyPresenter instance = newInstance(this.navigationControllerProvider.get(), this.prepareNewsletterConsentRequestInteractorProvider.get());
        ScreenPresenter_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        return instance;
    }

    /**
     * Leaves the backend client unset; only get() injects it.
     */
    public static PrivacyPolicyPresenter newInstance(ActivityNavigationController navigationController, PrepareNewsletterConsentRequestInteractor prepareNewsletterConsentRequestInteractor) {
        return new PrivacyPolicyPresenter(navigationController, prepareNewsletterConsentRequestInteractor);
    }
}
