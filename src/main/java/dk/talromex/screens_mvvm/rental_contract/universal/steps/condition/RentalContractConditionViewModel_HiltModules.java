/*
 * Groups two holders for Hilt. BindsModule declares a binding that takes a
 * RentalContractConditionViewModel, and KeyModule returns that class's fully qualified name as a
 * string.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition;

import androidx.lifecycle.h0_2;

public final class RentalContractConditionViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract h0_2 binds(RentalContractConditionViewModel rentalContractConditionViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Literal copy of the ViewModel's fully qualified class name, so it does not follow a
            // rename or move of the class.
            return "dk.talromex.screens_mvvm.rental_contract.universal.steps.condition.RentalContractConditionViewModel";
        }
    }

    /**
     * Private constructors here and in both nested classes prevent instances, leaving these
     * classes as holders only.
     */
    private RentalContractConditionViewModel_HiltModules() {
    }
}
