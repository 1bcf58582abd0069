/*
 * Produces NewsletterConsentPresenter objects from four sources. The navigation controller, the
 * open-initial-logged-in-screen interactor and the prepare-newsletter-consent-request interactor
 * go into the constructor. The backend client is set afterwards through
 * ScreenPresenter_MembersInjector. Every call to get() reads all four sources again, so whether
 * presenters share a dependency depends on what each source returns.
 */
package dk.talromex.screens_mvp.newsletterconsent;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class NewsletterConsentPresenter_Factory implements e_2<NewsletterConsentPresenter> {
    /**
     * This is the only source not used for construction; get() applies it to the presenter after
     * it is built.
     */
    private final e_2<BackendClient> backendClientProvider;
    private final e_2<ActivityNavigationController> navigationControllerProvider;
    private final e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;
    private final e_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider;

    /**
     * Parameters run navigation, open-initial-screen, prepare-consent, then backend client, which
     * is not the field declaration order, so positional callers must follow this order.
     */
    public static NewsletterConsentPresenter_Factory create(e_2<ActivityNavigationController> navigationControllerProvider, e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider, e_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider, e_2<BackendClient> backendClientProvider) {
        return new NewsletterConsentPresenter_Factory(navigationControllerProvider, openInitialLoggedInScreenInteractorProvider, prepareNewsletterConsentRequestInteractorProvider, backendClientProvider);
    }

    public static NewsletterConsentPresenter_Factory create(a_2<ActivityNavigationController> navigationControllerProvider, a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider, a_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider, a_2<BackendClient> backendClientProvider) {
        // Each a_2 argument goes through f_2.a, keeping the same order, before the main
        // constructor receives it.
        return new NewsletterConsentPresenter_Factory(f_2.a(navigationControllerProvider), f_2.a(openInitialLoggedInScreenInteractorProvider), f_2.a(prepareNewsletterConsentRequestInteractorProvider), f_2.a(backendClientProvider));
    }

    public NewsletterConsentPresenter_Factory(e_2<ActivityNavigationController> navigationControllerProvider, e_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider, e_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider, e_2<BackendClient> backendClientProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
        this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
        this.prepareNewsletterConsentRequestInteractorProvider = prepareNewsletterConsentRequestInteractorProvider;
        this.backendClientProvider = backendClientProvider;
    }

    @Override
    public NewsletterConsentPresenter get() {
        // Java evaluates the three get() calls left to right: navigation controller,
        // open-initial-screen interactor, then prepare-consent interactor. The backend client is
        // fetched only after the presenter exists.
        NewsletterConsentPresenter instance = newInstance(this.navigationControllerProvider.get(), this.openInitialLoggedInScreenInteractorProvider.get(), this.prepareNewsletterConsentRequestInteractorProvider.get());
        ScreenPresenter_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        return instance;
    }

    /**
     * Builds a presenter from the three constructor dependencies without setting the backend
     * client; get() adds that step.
     */
    public static NewsletterConsentPresenter newInstance(ActivityNavigationController navigationController, OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor, PrepareNewsletterConsentRequestInteractor prepareNewsletterConsentRequestInteractor) {
        return new NewsletterConsentPresenter(navigationController, openInitialLoggedInScreenInteractor, prepareNewsletterConsentRequestInteractor);
    }
}
