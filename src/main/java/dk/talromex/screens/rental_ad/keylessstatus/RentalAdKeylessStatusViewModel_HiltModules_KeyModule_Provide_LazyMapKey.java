/*
 * Holds the same string key as the BindsModule key holder, naming RentalAdKeylessStatusViewModel,
 * and its keepFieldType is typed to it.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

public final class RentalAdKeylessStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusViewModel";
    static RentalAdKeylessStatusViewModel keepFieldType;
}
