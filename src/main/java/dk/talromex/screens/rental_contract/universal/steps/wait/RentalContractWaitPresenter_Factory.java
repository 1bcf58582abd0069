/*
 * Builds RentalContractWaitPresenter instances from two injected providers, one for
 * ActivityNavigationController and one for RentalContractNavigationManager. The get method asks
 * each provider for a value and passes both to newInstance, which calls the presenter constructor.
 * Nothing is cached here, so each get call yields a new presenter. Whether the dependencies are
 * shared between presenters depends on what the providers return.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RentalContractNavigationManager;

import gh.a_2;

public final class RentalContractWaitPresenter_Factory implements a_2<RentalContractWaitPresenter> {
    private final a_2<ActivityNavigationController> navigationControllerProvider;
    private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

    /**
     * Holds the providers without calling them; no dependency is resolved until get runs.
     */
    public RentalContractWaitPresenter_Factory(a_2<ActivityNavigationController> navigationControllerProvider, a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
        this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    }

    public static RentalContractWaitPresenter_Factory create(a_2<ActivityNavigationController> navigationControllerProvider, a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
        return new RentalContractWaitPresenter_Factory(navigationControllerProvider, rentalContractNavigationManagerProvider);
    }

    /**
     * Static so a caller that already holds both dependencies can build a presenter without any
     * providers.
     */
    public static RentalContractWaitPresenter newInstance(ActivityNavigationController activityNavigationController, RentalContractNavigationManager rentalContractNavigationManager) {
        return new RentalContractWaitPresenter(activityNavigationController, rentalContractNavigationManager);
    }

    @Override
    public RentalContractWaitPresenter get() {
        // Providers are queried in constructor-argument order, navigation controller first, and
        // one call per get.
        return newInstance(this.navigationControllerProvider.get(), this.rentalContractNavigationManagerProvider.get());
    }
}
