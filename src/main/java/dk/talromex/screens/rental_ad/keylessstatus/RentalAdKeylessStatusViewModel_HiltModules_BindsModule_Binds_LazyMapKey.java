/*
 * Holds the view model's fully qualified class name as a string key; keepFieldType references that
 * type.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

public final class RentalAdKeylessStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusViewModel";
    static RentalAdKeylessStatusViewModel keepFieldType;
}
