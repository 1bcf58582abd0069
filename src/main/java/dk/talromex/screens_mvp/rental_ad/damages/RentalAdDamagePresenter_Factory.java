/*
 * Builds RentalAdDamagePresenter instances. The constructor receives an
 * ActivityNavigationController, and the BackendClient is set afterwards through
 * ScreenPresenter_MembersInjector. Both come from held providers that get() reads on every call,
 * so each call yields a new presenter.
 */
package dk.talromex.screens_mvp.rental_ad.damages;

import da.a_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import k9.e_2;

public final class RentalAdDamagePresenter_Factory implements e_2 {
    private final a_2<BackendClient> backendClientProvider;
    private final a_2<ActivityNavigationController> navigationControllerProvider;

    /**
     * The navigation provider comes first and the backend provider second, matching the order that
     * create() forwards.
     */
    public RentalAdDamagePresenter_Factory(a_2<ActivityNavigationController> navigationControllerProvider, a_2<BackendClient> backendClientProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
        this.backendClientProvider = backendClientProvider;
    }

    public static RentalAdDamagePresenter_Factory create(a_2<ActivityNavigationController> navigationControllerProvider, a_2<BackendClient> backendClientProvider) {
        return new RentalAdDamagePresenter_Factory(navigationControllerProvider, backendClientProvider);
    }

    /**
     * Constructor only; a presenter returned here has no backend client set.
     */
    public static RentalAdDamagePresenter newInstance(ActivityNavigationController activityNavigationController) {
        return new RentalAdDamagePresenter(activityNavigationController);
    }

    @Override
    public RentalAdDamagePresenter get() {
        // The backend client is injected after construction, before the presenter leaves get().
        RentalAdDamagePresenter newInstance = newInstance(this.navigationControllerProvider.get());
        ScreenPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }
}
