/*
 * Holds two nested modules for RideDetailsViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule supplies the constant true. Private constructors keep all three classes from being
 * instantiated.
 */
package dk.talromex.screens.ridesharing.details;

import androidx.lifecycle.ViewModel;

public final class RideDetailsViewModel_HiltModules {
    private RideDetailsViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RideDetailsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
