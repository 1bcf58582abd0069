/*
 * Builds RentalContractWaitPresenter instances. get() calls get() on the navigation controller and
 * the rental-contract navigation manager, passes both to the constructor through newInstance, then
 * sets the backend client through ScreenPresenter_MembersInjector before returning. The backend
 * client is held alongside the constructor dependencies but is applied only after construction.
 * The create overloads accept either e_2 values directly or Ya.a_2 values wrapped with f_2.a.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.wait;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalContractWaitPresenter_Factory implements e_2 {

    private final e_2<ActivityNavigationController> navigationControllerProvider;

    private final e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

    /**
     * Not passed to the constructor; get() applies it to each new presenter afterwards.
     */
    private final e_2<BackendClient> backendClientProvider;

    public RentalContractWaitPresenter_Factory(
            final e_2<ActivityNavigationController> navigationControllerProvider, 
            final e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider, 
            final e_2<BackendClient> backendClientProvider) {

        this.navigationControllerProvider = navigationControllerProvider;
        this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
        this.backendClientProvider = backendClientProvider;
    }

    public static RentalContractWaitPresenter_Factory create(
            final e_2<ActivityNavigationController> navigationControllerProvider, 
            final e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider, 
            final e_2<BackendClient> backendClientProvider) {
        
        return new RentalContractWaitPresenter_Factory(
                navigationControllerProvider, 
                rentalContractNavigationManagerProvider, 
                backendClientProvider);
    }

    /**
     * Each argument is wrapped with f_2.a in the same position as in the e_2 overload.
     */
    public static RentalContractWaitPresenter_Factory create(
            final a_2<ActivityNavigationController> navigationControllerProvider, 
            final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider, 
            final a_2<BackendClient> backendClientProvider) {
        
        return new RentalContractWaitPresenter_Factory(
                f_2.a(navigationControllerProvider), 
                f_2.a(rentalContractNavigationManagerProvider), 
                f_2.a(backendClientProvider));
    }

    /**
     * Uses only the two constructor dependencies, so the result has no backend client until
     * ScreenPresenter_MembersInjector.injectBackendClient is called on it.
     */
    public static RentalContractWaitPresenter newInstance(
            final ActivityNavigationController navigationController, 
            final RentalContractNavigationManager rentalContractNavigationManager) {
        
        return new RentalContractWaitPresenter(
                navigationController, 
                rentalContractNavigationManager);
    }

    @Override
    public RentalContractWaitPresenter get() {

        // A new presenter is built on every call, with get() called on both navigation
        // dependencies.
        final RentalContractWaitPresenter instance = newInstance(
                this.navigationControllerProvider.get(), 
                this.rentalContractNavigationManagerProvider.get());

        // Applied before the return so that a presenter from get() always has its backend client
        // set.
        ScreenPresenter_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());

        return instance;
    }
}
