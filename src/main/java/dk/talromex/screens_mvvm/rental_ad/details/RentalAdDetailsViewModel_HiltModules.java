/*
 * Holds the binding of RentalAdDetailsViewModel to h0_2 and a key module whose provide() returns
 * the view model's fully qualified class name as its key string.
 */
package dk.talromex.screens_mvvm.rental_ad.details;

import androidx.lifecycle.h0_2;

public final class RentalAdDetailsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract h0_2 binds(RentalAdDetailsViewModel rentalAdDetailsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "dk.talromex.screens_mvvm.rental_ad.details.RentalAdDetailsViewModel";
        }
    }

    private RentalAdDetailsViewModel_HiltModules() {
    }
}
