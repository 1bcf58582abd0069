/*
 * Builds SplashPresenter instances from ten providers covering app updates, phone and store pages,
 * crash checking, current user lookup, navigation, the initial logged-in screen, threading and the
 * session. The constructor and create store the providers unchanged. get resolves all ten and
 * passes them to newInstance, which calls the SplashPresenter constructor with the same ordered
 * list. The order is fixed in the constructor, create and newInstance, so adding a dependency
 * means extending all three and the get call together.
 */
package dk.talromex.screens.splash;

import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.CrashCheckingInteractor;
import dk.talromex.domain.usecase.threading.UseCaseInvoker;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;
import dk.talromex.domain.usecase.user.GetCurrentUserUseCase;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.CallPhonePage;
import dk.talromex.navigation.PlayStorePage;
import dk.talromex.utils.SessionManager;

import gh.Provider;

import zc.AppUpdateManager;

public final class SplashPresenter_Factory implements Provider<SplashPresenter> {
    /**
     * Every field is final and set once in the constructor; the factory has no other state, so one
     * instance can serve repeated get calls.
     */
    private final Provider<AppUpdateManager> appUpdateManagerProvider;

    private final Provider<CallPhonePage> callPhonePageProvider;

    private final Provider<CrashCheckingInteractor> crashCheckingInteractorProvider;

    /**
     * GetCurrentUserUseCase here, while SelectLocationPresenter_Factory takes
     * GetCurrentUserInteractor; they are distinct types and not interchangeable in the arguments.
     */
    private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    /**
     * The same ActivityNavigationController type is requested by the other presenter factories;
     * whether they share one controller depends on the binding behind this provider.
     */
    private final Provider<ActivityNavigationController> navigationControllerProvider;

    private final Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

    private final Provider<PlayStorePage> playStorePageProvider;

    private final Provider<UseCaseResponseThread> responseThreadProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<UseCaseInvoker> useCaseInvokerProvider;

    /**
     * Only stores references; no provider is called here, so building the factory never creates
     * any dependency.
     */
    public SplashPresenter_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
                                   Provider<CallPhonePage> callPhonePageProvider,
                                   Provider<CrashCheckingInteractor> crashCheckingInteractorProvider,
                                   Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<ActivityNavigationController> navigationControllerProvider,
                                   Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
                                   Provider<PlayStorePage> playStorePageProvider, Provider<UseCaseResponseThread> responseThreadProvider, Provider<SessionManager> sessionManagerProvider,
                                   Provider<UseCaseInvoker> useCaseInvokerProvider) {
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.callPhonePageProvider = callPhonePageProvider;
        this.crashCheckingInteractorProvider = crashCheckingInteractorProvider;
        this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
        this.playStorePageProvider = playStorePageProvider;
        this.responseThreadProvider = responseThreadProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.useCaseInvokerProvider = useCaseInvokerProvider;
    }

    @Override
    public SplashPresenter get() {
        // Ten provider calls are made per presenter, in declaration order from appUpdateManager to
        // useCaseInvoker; if one throws, the ones before it have already run and no presenter is
        // returned.
        return newInstance(appUpdateManagerProvider.get(), callPhonePageProvider.get(),
                crashCheckingInteractorProvider.get(), getCurrentUserUseCaseProvider.get(),
                navigationControllerProvider.get(), openInitialLoggedInScreenInteractorProvider.get(),
                playStorePageProvider.get(), responseThreadProvider.get(), sessionManagerProvider.get(),
                useCaseInvokerProvider.get());
    }

    public static SplashPresenter_Factory create(Provider<AppUpdateManager> appUpdateManagerProvider,
                                                 Provider<CallPhonePage> callPhonePageProvider,
                                                 Provider<CrashCheckingInteractor> crashCheckingInteractorProvider,
                                                 Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
                                                 Provider<ActivityNavigationController> navigationControllerProvider,
                                                 Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
                                                 Provider<PlayStorePage> playStorePageProvider, Provider<UseCaseResponseThread> responseThreadProvider, Provider<SessionManager> sessionManagerProvider,
                                                 Provider<UseCaseInvoker> useCaseInvokerProvider) {
        // Equivalent to the public constructor; both return a factory holding exactly the
        // providers passed in.
        return new SplashPresenter_Factory(appUpdateManagerProvider, callPhonePageProvider,
                crashCheckingInteractorProvider, getCurrentUserUseCaseProvider,
                navigationControllerProvider, openInitialLoggedInScreenInteractorProvider,
                playStorePageProvider, responseThreadProvider, sessionManagerProvider,
                useCaseInvokerProvider);
    }

    public static SplashPresenter newInstance(AppUpdateManager appUpdateManager,
                                              CallPhonePage callPhonePage, CrashCheckingInteractor crashCheckingInteractor,
                                              GetCurrentUserUseCase getCurrentUserUseCase, ActivityNavigationController navigationController,
                                              OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
                                              PlayStorePage playStorePage, UseCaseResponseThread responseThread,
                                              SessionManager sessionManager, UseCaseInvoker useCaseInvoker) {
        // Lets callers that already hold the ten dependencies build a presenter without providers;
        // get routes through it, so there is one construction path.
        return new SplashPresenter(appUpdateManager, callPhonePage, crashCheckingInteractor,
                getCurrentUserUseCase, navigationController, openInitialLoggedInScreenInteractor,
                playStorePage, responseThread, sessionManager, useCaseInvoker);
    }
}
