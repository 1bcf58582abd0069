/*
 * Builds WelcomeFlowPresenter objects from three a_2 holders: the initial logged-in screen
 * interactor, a use-case invoker and the response thread. get reads each holder once, left to
 * right, and passes the values to newInstance, which calls the constructor, so every get gives a
 * new presenter. create is a static shortcut for the constructor.
 */
package dk.talromex.screens.onboarding;

import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.threading.UseCaseInvoker;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;

import gh.a_2;

public final class WelcomeFlowPresenter_Factory implements a_2 {
  private final a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final a_2<UseCaseInvoker> useCaseInvokerProvider;

  private final a_2<UseCaseResponseThread> responseThreadProvider;

  public WelcomeFlowPresenter_Factory(
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<UseCaseInvoker> useCaseInvokerProvider,
      a_2<UseCaseResponseThread> responseThreadProvider) {
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.useCaseInvokerProvider = useCaseInvokerProvider;
    this.responseThreadProvider = responseThreadProvider;
  }

  @Override
  public WelcomeFlowPresenter get() {
    return newInstance(openInitialLoggedInScreenInteractorProvider.get(), useCaseInvokerProvider.get(), responseThreadProvider.get());
  }

  public static WelcomeFlowPresenter_Factory create(
      a_2<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      a_2<UseCaseInvoker> useCaseInvokerProvider,
      a_2<UseCaseResponseThread> responseThreadProvider) {
    return new WelcomeFlowPresenter_Factory(openInitialLoggedInScreenInteractorProvider, useCaseInvokerProvider, responseThreadProvider);
  }

  /**
   * The parameter order here, in get and in the constructor call must stay the same. The types
   * differ, so a swap fails to compile rather than wiring the wrong value.
   */
  public static WelcomeFlowPresenter newInstance(
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      UseCaseInvoker useCaseInvoker, UseCaseResponseThread responseThread) {
    return new WelcomeFlowPresenter(openInitialLoggedInScreenInteractor, useCaseInvoker, responseThread);
  }
}
