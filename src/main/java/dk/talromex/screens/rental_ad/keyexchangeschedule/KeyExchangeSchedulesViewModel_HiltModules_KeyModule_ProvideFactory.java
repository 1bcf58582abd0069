/*
 * Supplies KeyModule's boolean through one shared factory instance. The create method returns that
 * instance, and get boxes provide's result, which is always true.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import hb.e_2;

public final class KeyExchangeSchedulesViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {

    /**
     * The holder class is initialized on the first access to INSTANCE, and the JVM makes that
     * initialization happen once even across threads.
     */
    private static final class InstanceHolder {
        static final KeyExchangeSchedulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyExchangeSchedulesViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static KeyExchangeSchedulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return KeyExchangeSchedulesViewModel_HiltModules.KeyModule.provide();
    }
}
