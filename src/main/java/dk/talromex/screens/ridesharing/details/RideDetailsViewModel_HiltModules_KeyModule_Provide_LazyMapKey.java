/*
 * Carries the same key string as the BindsModule variant, here for KeyModule's provide binding.
 */
package dk.talromex.screens.ridesharing.details;

public final class RideDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static RideDetailsViewModel keepFieldType;

    public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.details.RideDetailsViewModel";
}
