/*
 * Produces RentalDetailsViewModel instances from three providers. get() pulls one value from each
 * provider and passes them to newInstance, which calls the constructor; newInstance can also be
 * called directly with values already in hand.
 */
package dk.talromex.screens_mvvm.rental.details;

import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.utils.AssetsManager;
import dk.talromex.utils.FirebaseEventTracker;

import gh.a_2;

public final class RentalDetailsViewModel_Factory implements a_2 {
    private final a_2<AssetsManager> assetsManagerProvider;
    private final a_2<FirebaseEventTracker> firebaseEventTrackerProvider;
    private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

    public RentalDetailsViewModel_Factory(a_2<AssetsManager> assetsManagerProvider, a_2<FirebaseEventTracker> firebaseEventTrackerProvider, a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
        this.assetsManagerProvider = assetsManagerProvider;
        this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
        this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    }

    /**
     * Returns a new factory on each call; the factory only stores the three providers.
     */
    public static RentalDetailsViewModel_Factory create(a_2<AssetsManager> assetsManagerProvider, a_2<FirebaseEventTracker> firebaseEventTrackerProvider, a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
        return new RentalDetailsViewModel_Factory(assetsManagerProvider, firebaseEventTrackerProvider, rentalContractNavigationManagerProvider);
    }

    /**
     * The arguments reach the constructor unchanged, in the order assets manager, event tracker,
     * navigation manager.
     */
    public static RentalDetailsViewModel newInstance(AssetsManager assetsManager, FirebaseEventTracker firebaseEventTracker, RentalContractNavigationManager rentalContractNavigationManager) {
        return new RentalDetailsViewModel(assetsManager, firebaseEventTracker, rentalContractNavigationManager);
    }

    @Override
    public RentalDetailsViewModel get() {
        // Every get() builds a new view model and asks each provider again, so this factory keeps
        // no instance.
        return newInstance(this.assetsManagerProvider.get(), this.firebaseEventTrackerProvider.get(), this.rentalContractNavigationManagerProvider.get());
    }
}
