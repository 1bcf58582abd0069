/*
 * Builds RentalContractContractSummaryViewModel instances from a rental contract navigation
 * manager provider. get reads the provider and passes the value to newInstance, which calls the
 * ViewModel constructor. create is a static shortcut for this factory's constructor.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.contract_summary;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.a_2;

public final class RentalContractContractSummaryViewModel_Factory implements a_2 {
    private final gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

    public RentalContractContractSummaryViewModel_Factory(gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
        this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    }

    public static RentalContractContractSummaryViewModel_Factory create(gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
        return new RentalContractContractSummaryViewModel_Factory(rentalContractNavigationManagerProvider);
    }

    /**
     * Static, so a caller already holding a navigation manager can build the ViewModel without a
     * factory.
     */
    public static RentalContractContractSummaryViewModel newInstance(RentalContractNavigationManager rentalContractNavigationManager) {
        return new RentalContractContractSummaryViewModel(rentalContractNavigationManager);
    }

    @Override
    public RentalContractContractSummaryViewModel get() {
        // The provider is read on every call, so successive ViewModels may receive different
        // manager objects.
        return newInstance(this.rentalContractNavigationManagerProvider.get());
    }
}
