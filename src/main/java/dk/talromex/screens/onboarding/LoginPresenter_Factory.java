/*
 * Builds LoginPresenter objects from seven a_2 holders: event tracking, the mail and password
 * validators, navigation, the initial logged-in screen interactor, the response thread and the
 * session-saving use case. create and the constructor only store the holders, and nothing is read
 * until get. get reads each holder once per call and passes the seven values to newInstance, so
 * every get yields a new presenter.
 */
package dk.talromex.screens.onboarding;

import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.SaveUserSessionUseCase;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.presenter.validator.AndroidMailValidator;
import dk.talromex.presenter.validator.PasswordValidator;
import dk.talromex.utils.FirebaseEventTracker;

import gh.a_2;

public final class LoginPresenter_Factory implements a_2 {
  private final a_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final a_2<AndroidMailValidator> mailValidatorProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final a_2<PasswordValidator> passwordValidatorProvider;

  private final a_2<UseCaseResponseThread> responseThreadProvider;

  private final a_2<SaveUserSessionUseCase> saveUserSessionUseCaseProvider;

  /**
   * Holders are stored as given and not read here, so a null holder surfaces as a
   * NullPointerException only when get runs.
   */
  public LoginPresenter_Factory(a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<AndroidMailValidator> mailValidatorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<PasswordValidator> passwordValidatorProvider,
      a_2<UseCaseResponseThread> responseThreadProvider,
      a_2<SaveUserSessionUseCase> saveUserSessionUseCaseProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.mailValidatorProvider = mailValidatorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.responseThreadProvider = responseThreadProvider;
    this.saveUserSessionUseCaseProvider = saveUserSessionUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // Java evaluates these arguments left to right, so the holders are read from the event tracker
    // through to the session use case. An exception from one holder stops the later ones from
    // being read.
    return newInstance(firebaseEventTrackerProvider.get(), mailValidatorProvider.get(), navigationControllerProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), passwordValidatorProvider.get(), responseThreadProvider.get(), saveUserSessionUseCaseProvider.get());
  }

  public static LoginPresenter_Factory create(
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<AndroidMailValidator> mailValidatorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<PasswordValidator> passwordValidatorProvider,
      a_2<UseCaseResponseThread> responseThreadProvider,
      a_2<SaveUserSessionUseCase> saveUserSessionUseCaseProvider) {
    // create keeps no cache, so two calls with the same holders give two distinct factories.
    return new LoginPresenter_Factory(firebaseEventTrackerProvider, mailValidatorProvider, navigationControllerProvider, openInitialLoggedInScreenInteractorProvider, passwordValidatorProvider, responseThreadProvider, saveUserSessionUseCaseProvider);
  }

  /**
   * Positional bridge to the LoginPresenter constructor. When that constructor's parameter list
   * changes, this signature, the call in get and the parameter list of create must change
   * together.
   */
  public static LoginPresenter newInstance(FirebaseEventTracker firebaseEventTracker,
      AndroidMailValidator mailValidator, ActivityNavigationController navigationController,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      PasswordValidator passwordValidator, UseCaseResponseThread responseThread,
      SaveUserSessionUseCase saveUserSessionUseCase) {
    return new LoginPresenter(firebaseEventTracker, mailValidator, navigationController, openInitialLoggedInScreenInteractor, passwordValidator, responseThread, saveUserSessionUseCase);
  }
}
