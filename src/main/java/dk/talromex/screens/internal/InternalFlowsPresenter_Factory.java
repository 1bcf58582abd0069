/*
 * Builds InternalFlowsPresenter instances from a single ActivityNavigationController supplier. The
 * constructor or create() stores the supplier, and each get() call fetches a controller and passes
 * it to newInstance(), which calls the presenter constructor.
 */
package dk.talromex.screens.internal;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class InternalFlowsPresenter_Factory implements a_2 {
    private final a_2<ActivityNavigationController> navigationControllerProvider;

    public InternalFlowsPresenter_Factory(a_2<ActivityNavigationController> navigationControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static InternalFlowsPresenter_Factory create(a_2<ActivityNavigationController> navigationControllerProvider) {
        return new InternalFlowsPresenter_Factory(navigationControllerProvider);
    }

    public static InternalFlowsPresenter newInstance(ActivityNavigationController navigationController) {
        return new InternalFlowsPresenter(navigationController);
    }

    /**
     * Returns a new presenter on every call; the supplier decides whether the controller is
     * shared.
     */
    @Override
    public InternalFlowsPresenter get() {
        return newInstance(navigationControllerProvider.get());
    }
}
