/*
 * Builds NewsletterConsentPresenter instances from three held providers. create wraps the
 * providers in a new factory. get asks each provider for a value and passes the three values to
 * newInstance, which calls the presenter constructor directly. Because get queries the providers
 * on every call, whether presenters share a controller or interactor instance is decided by the
 * providers, not by this class.
 */
package dk.talromex.screens.newsletterconsent;

import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor;
import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class NewsletterConsentPresenter_Factory implements a_2 {
  /**
   * Providers are stored instead of resolved values, so no dependency is obtained until get is
   * called.
   */
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final a_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider;

  public NewsletterConsentPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.prepareNewsletterConsentRequestInteractorProvider = prepareNewsletterConsentRequestInteractorProvider;
  }

  @Override
  public NewsletterConsentPresenter get() {
    // Each call builds a new presenter, in the order navigation controller, initial logged-in
    // screen interactor, consent request interactor, matching newInstance's parameters.
    return newInstance(navigationControllerProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), prepareNewsletterConsentRequestInteractorProvider.get());
  }

  public static NewsletterConsentPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider) {
    // Returns a fresh factory on every call; unlike a cached instance, each factory keeps its own
    // provider references.
    return new NewsletterConsentPresenter_Factory(navigationControllerProvider, openInitialLoggedInScreenInteractorProvider, prepareNewsletterConsentRequestInteractorProvider);
  }

  /**
   * Takes already resolved dependencies, so a presenter can be built without any providers.
   */
  public static NewsletterConsentPresenter newInstance(
      ActivityNavigationController navigationController,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      PrepareNewsletterConsentRequestInteractor prepareNewsletterConsentRequestInteractor) {
    return new NewsletterConsentPresenter(navigationController, openInitialLoggedInScreenInteractor, prepareNewsletterConsentRequestInteractor);
  }
}
