/*
 * Builds EidentWebViewPresenter instances from four injected providers: a
 * GetAccessTokenInteractor, a LocaleProvider, an ActivityNavigationController and a
 * NavigationManager. get asks every provider for a value and hands all four to newInstance, which
 * calls the presenter constructor. The factory holds no presenter, so each get returns a new
 * object. How far the dependencies are reused is left to the providers.
 */
package dk.talromex.screens.rentervalidation;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.NavigationManager;

import gh.a_2;

public final class EidentWebViewPresenter_Factory implements a_2<EidentWebViewPresenter> {
    private final a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider;
    /**
     * Provider of a LocaleProvider, so the field holds a supplier of the locale source rather than
     * the locale source itself.
     */
    private final a_2<LocaleProvider> localeProvider;
    private final a_2<ActivityNavigationController> navigationControllerProvider;
    private final a_2<NavigationManager> navigationManagerProvider;

    /**
     * Only stores the providers; none is called until get, so building the factory resolves no
     * dependency.
     */
    public EidentWebViewPresenter_Factory(a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider, a_2<LocaleProvider> localeProvider, a_2<ActivityNavigationController> navigationControllerProvider, a_2<NavigationManager> navigationManagerProvider) {
        this.getAccessTokenInteractorProvider = getAccessTokenInteractorProvider;
        this.localeProvider = localeProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    public static EidentWebViewPresenter_Factory create(a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider, a_2<LocaleProvider> localeProvider, a_2<ActivityNavigationController> navigationControllerProvider, a_2<NavigationManager> navigationManagerProvider) {
        return new EidentWebViewPresenter_Factory(getAccessTokenInteractorProvider, localeProvider, navigationControllerProvider, navigationManagerProvider);
    }

    /**
     * Parameter order is interactor, locale source, controller, manager; get must supply values in
     * exactly this order.
     */
    public static EidentWebViewPresenter newInstance(GetAccessTokenInteractor getAccessTokenInteractor, LocaleProvider localeProvider, ActivityNavigationController activityNavigationController, NavigationManager navigationManager) {
        return new EidentWebViewPresenter(getAccessTokenInteractor, localeProvider, activityNavigationController, navigationManager);
    }

    @Override
    public EidentWebViewPresenter get() {
        // Queries the four providers once each, in the order newInstance takes them, so a fresh
        // presenter gets freshly requested dependencies.
        return newInstance(this.getAccessTokenInteractorProvider.get(), this.localeProvider.get(), this.navigationControllerProvider.get(), this.navigationManagerProvider.get());
    }
}
