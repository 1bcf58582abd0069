/*
 * Holds the same ViewModel class name as a key string for KeyModule's provide binding.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

public final class KeyExchangeSchedulesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulesViewModel";
    static KeyExchangeSchedulesViewModel keepFieldType;
}
