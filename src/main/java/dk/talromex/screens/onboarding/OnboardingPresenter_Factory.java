/*
 * Builds OnboardingPresenter objects from five a_2 holders: the event tracker, navigation
 * controller, initial logged-in screen interactor, access-token setter and current-user setter.
 * Holders are stored at construction and read only inside get, once each per call, with the values
 * passed straight to newInstance. The presenter is constructed anew on every get, so no instance
 * is shared between calls.
 */
package dk.talromex.screens.onboarding;

import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.utils.FirebaseEventTracker;

import gh.a_2;

public final class OnboardingPresenter_Factory implements a_2 {
  private final a_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider;

  private final a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider;

  /**
   * Each field takes the holder from the parameter of the same name. No two holders share a type
   * argument, so passing them in the wrong order fails to compile.
   */
  public OnboardingPresenter_Factory(a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.setAccessTokenInteractorProvider = setAccessTokenInteractorProvider;
    this.setCurrentUserInteractorProvider = setCurrentUserInteractorProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Holders are read at this moment, not at factory creation. A holder that returns different
    // objects over time gives each presenter the value current at its own get call.
    return newInstance(firebaseEventTrackerProvider.get(), navigationControllerProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), setAccessTokenInteractorProvider.get(), setCurrentUserInteractorProvider.get());
  }

  public static OnboardingPresenter_Factory create(
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider) {
    return new OnboardingPresenter_Factory(firebaseEventTrackerProvider, navigationControllerProvider, openInitialLoggedInScreenInteractorProvider, setAccessTokenInteractorProvider, setCurrentUserInteractorProvider);
  }

  /**
   * Lets callers that already hold the five values build a presenter without holders. get relies
   * on it, so the constructor call is written in one place.
   */
  public static OnboardingPresenter newInstance(FirebaseEventTracker firebaseEventTracker,
      ActivityNavigationController navigationController,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      SetAccessTokenInteractor setAccessTokenInteractor,
      SetCurrentUserInteractor setCurrentUserInteractor) {
    return new OnboardingPresenter(firebaseEventTracker, navigationController, openInitialLoggedInScreenInteractor, setAccessTokenInteractor, setCurrentUserInteractor);
  }
}
