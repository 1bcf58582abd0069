/*
 * Builds SelectCountryPresenter objects from four a_2 holders: the event tracker, navigation
 * controller, access-token setter and current-user setter. The constructor and create only keep
 * the holders. get reads each one once and forwards the values, in that order, to newInstance,
 * which calls the presenter constructor, so every get returns a new presenter.
 */
package dk.talromex.screens.onboarding;

import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.utils.FirebaseEventTracker;

import gh.a_2;

public final class SelectCountryPresenter_Factory implements a_2 {
  private final a_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider;

  private final a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider;

  public SelectCountryPresenter_Factory(a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider) {
    // The assignments leave the holders unread; nothing is resolved until get.
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.setAccessTokenInteractorProvider = setAccessTokenInteractorProvider;
    this.setCurrentUserInteractorProvider = setCurrentUserInteractorProvider;
  }

  @Override
  public SelectCountryPresenter get() {
    // Unlike the onboarding factory, no initial logged-in screen interactor is read here. The
    // argument order must stay aligned with the four parameters of newInstance.
    return newInstance(firebaseEventTrackerProvider.get(), navigationControllerProvider.get(), setAccessTokenInteractorProvider.get(), setCurrentUserInteractorProvider.get());
  }

  public static SelectCountryPresenter_Factory create(
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider) {
    // No caching: each call allocates a separate factory around the given holders.
    return new SelectCountryPresenter_Factory(firebaseEventTrackerProvider, navigationControllerProvider, setAccessTokenInteractorProvider, setCurrentUserInteractorProvider);
  }

  public static SelectCountryPresenter newInstance(FirebaseEventTracker firebaseEventTracker,
      ActivityNavigationController navigationController,
      SetAccessTokenInteractor setAccessTokenInteractor,
      SetCurrentUserInteractor setCurrentUserInteractor) {
    return new SelectCountryPresenter(firebaseEventTracker, navigationController, setAccessTokenInteractor, setCurrentUserInteractor);
  }
}
