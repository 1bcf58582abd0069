/*
 * Builds FtnWebViewPresenter instances from three injected providers: a GetAccessTokenInteractor,
 * a LocaleProvider and an ActivityNavigationController. get takes one value from each and passes
 * them to newInstance, which runs the presenter constructor. No presenter is kept, so every get
 * call constructs another one. Whether those presenters share dependencies is up to the providers.
 */
package dk.talromex.screens.rentervalidation;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class FtnWebViewPresenter_Factory implements a_2<FtnWebViewPresenter> {
    private final a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider;
    /**
     * Supplies the LocaleProvider itself, not a locale value.
     */
    private final a_2<LocaleProvider> localeProvider;
    private final a_2<ActivityNavigationController> navigationControllerProvider;

    /**
     * Keeps the providers untouched; dependencies are resolved only when get is called.
     */
    public FtnWebViewPresenter_Factory(a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider, a_2<LocaleProvider> localeProvider, a_2<ActivityNavigationController> navigationControllerProvider) {
        this.getAccessTokenInteractorProvider = getAccessTokenInteractorProvider;
        this.localeProvider = localeProvider;
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static FtnWebViewPresenter_Factory create(a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider, a_2<LocaleProvider> localeProvider, a_2<ActivityNavigationController> navigationControllerProvider) {
        return new FtnWebViewPresenter_Factory(getAccessTokenInteractorProvider, localeProvider, navigationControllerProvider);
    }

    /**
     * Static entry that needs no providers, for callers holding the three dependencies already.
     */
    public static FtnWebViewPresenter newInstance(GetAccessTokenInteractor getAccessTokenInteractor, LocaleProvider localeProvider, ActivityNavigationController activityNavigationController) {
        return new FtnWebViewPresenter(getAccessTokenInteractor, localeProvider, activityNavigationController);
    }

    @Override
    public FtnWebViewPresenter get() {
        // Calls each provider once, in interactor, locale source, controller order, matching
        // newInstance.
        return newInstance(this.getAccessTokenInteractorProvider.get(), this.localeProvider.get(), this.navigationControllerProvider.get());
    }
}
