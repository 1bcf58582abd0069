/*
 * Carries the fully qualified class name of RideDetailsViewModel as a string key.
 */
package dk.talromex.screens.ridesharing.details;

public final class RideDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static RideDetailsViewModel keepFieldType;

    public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.details.RideDetailsViewModel";
}
