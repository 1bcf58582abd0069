/*
 * Groups two holders for RentalDetailsViewModel: an abstract binding of the view model to h0_2,
 * and a key string equal to the view model's fully qualified class name.
 */
package dk.talromex.screens_mvvm.rental.details;

import androidx.lifecycle.h0_2;

public final class RentalDetailsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract h0_2 binds(RentalDetailsViewModel rentalDetailsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "dk.talromex.screens_mvvm.rental.details.RentalDetailsViewModel";
        }
    }

    private RentalDetailsViewModel_HiltModules() {
    }
}
