/*
 * Builds PrivacyPolicyPresenter instances from two held providers: a navigation controller and a
 * consent request interactor. get resolves both providers on every call and passes them to
 * newInstance, which invokes the presenter constructor. create wraps the providers in a new
 * factory.
 */
package dk.talromex.screens.newsletterconsent;

import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor;
import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class PrivacyPolicyPresenter_Factory implements a_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  /**
   * Resolved only inside get, never at construction, so each presenter receives whatever this
   * provider yields at that moment.
   */
  private final a_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider;

  public PrivacyPolicyPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.prepareNewsletterConsentRequestInteractorProvider = prepareNewsletterConsentRequestInteractorProvider;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // The argument order, controller then interactor, must match newInstance's parameters and the
    // presenter constructor.
    return newInstance(navigationControllerProvider.get(), prepareNewsletterConsentRequestInteractorProvider.get());
  }

  public static PrivacyPolicyPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider) {
    return new PrivacyPolicyPresenter_Factory(navigationControllerProvider, prepareNewsletterConsentRequestInteractorProvider);
  }

  public static PrivacyPolicyPresenter newInstance(
      ActivityNavigationController navigationController,
      PrepareNewsletterConsentRequestInteractor prepareNewsletterConsentRequestInteractor) {
    return new PrivacyPolicyPresenter(navigationController, prepareNewsletterConsentRequestInteractor);
  }
}
