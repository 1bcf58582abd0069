/*
 * Groups two holders for Hilt. BindsModule declares a binding that takes a
 * RentalContractContractSummaryViewModel, and KeyModule returns that ViewModel's fully qualified
 * class name as a string.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.contract_summary;

import androidx.lifecycle.h0_2;

public final class RentalContractContractSummaryViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract h0_2 binds(RentalContractContractSummaryViewModel rentalContractContractSummaryViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Hard-coded copy of the ViewModel's fully qualified class name, so it must be changed
            // by hand if the class is renamed or moved.
            return "dk.talromex.screens_mvvm.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryViewModel";
        }
    }

    /**
     * Private constructors here and in both nested classes prevent instantiation; these classes
     * only hold declarations.
     */
    private RentalContractContractSummaryViewModel_HiltModules() {
    }
}
