/*
 * Holds two modules that cannot be instantiated: BindsModule declares binds from
 * RentalAdKeylessStatusViewModel to ViewModel, and KeyModule.provide always returns true.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

import androidx.lifecycle.ViewModel;

public final class RentalAdKeylessStatusViewModel_HiltModules {
    private RentalAdKeylessStatusViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RentalAdKeylessStatusViewModel rentalAdKeylessStatusViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
