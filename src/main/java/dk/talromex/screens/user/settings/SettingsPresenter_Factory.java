/*
 * Builds SettingsPresenter instances from four dependency sources: reading the current user,
 * navigation, setting the access token and setting the current user. The constructor only stores
 * the sources. get() asks each one for a value at call time and hands all four to newInstance,
 * which calls the presenter constructor. create() and the public constructor are equivalent ways
 * to get a factory.
 */
package dk.talromex.screens.user.settings;

import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor;
import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class SettingsPresenter_Factory implements a_2 {
  private final a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider;

  private final a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider;

  /**
   * Stores the four sources without calling them, so nothing is resolved until get().
   */
  public SettingsPresenter_Factory(
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider) {
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.setAccessTokenInteractorProvider = setAccessTokenInteractorProvider;
    this.setCurrentUserInteractorProvider = setCurrentUserInteractorProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Java evaluates the arguments left to right, so each source is queried once per call in that
    // order. Two get() calls may therefore yield presenters with different dependency objects.
    return newInstance(getCurrentUserInteractorProvider.get(), navigationControllerProvider.get(), setAccessTokenInteractorProvider.get(), setCurrentUserInteractorProvider.get());
  }

  public static SettingsPresenter_Factory create(
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider) {
    return new SettingsPresenter_Factory(getCurrentUserInteractorProvider, navigationControllerProvider, setAccessTokenInteractorProvider, setCurrentUserInteractorProvider);
  }

  /**
   * Skips the sources entirely, so callers that already hold all four dependencies can build a
   * presenter directly.
   */
  public static SettingsPresenter newInstance(GetCurrentUserInteractor getCurrentUserInteractor,
      ActivityNavigationController navigationController,
      SetAccessTokenInteractor setAccessTokenInteractor,
      SetCurrentUserInteractor setCurrentUserInteractor) {
    return new SettingsPresenter(getCurrentUserInteractor, navigationController, setAccessTokenInteractor, setCurrentUserInteractor);
  }
}
