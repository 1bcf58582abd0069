/*
 * Builds ComponentsPresenter instances from one stored ActivityNavigationController supplier.
 * get() fetches a controller and hands it to newInstance(), which calls the presenter constructor.
 * A caller that already holds a controller can call newInstance() directly.
 */
package dk.talromex.screens.internal.components;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class ComponentsPresenter_Factory implements a_2 {
    private final a_2<ActivityNavigationController> navigationControllerProvider;

    public ComponentsPresenter_Factory(a_2<ActivityNavigationController> navigationControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static ComponentsPresenter_Factory create(a_2<ActivityNavigationController> navigationControllerProvider) {
        return new ComponentsPresenter_Factory(navigationControllerProvider);
    }

    public static ComponentsPresenter newInstance(ActivityNavigationController navigationController) {
        return new ComponentsPresenter(navigationController);
    }

    /**
     * Builds a new presenter on every call; whether the controller is shared is up to the
     * supplier.
     */
    @Override
    public ComponentsPresenter get() {
        return newInstance(navigationControllerProvider.get());
    }
}
