/*
 * Holds two nested modules: BindsModule declares that the ViewModel binds as V_2, and KeyModule's
 * provide always returns true. Private constructors keep all three classes from being
 * instantiated.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import androidx.lifecycle.V_2;

public final class KeyExchangeSchedulesViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract V_2 binds(KeyExchangeSchedulesViewModel keyExchangeSchedulesViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private KeyExchangeSchedulesViewModel_HiltModules() {
    }
}
