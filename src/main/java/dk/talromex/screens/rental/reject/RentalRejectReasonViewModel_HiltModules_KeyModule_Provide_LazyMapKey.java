/*
 * Holds the same class-name string and typed static field as the BindsModule key class.
 */
package dk.talromex.screens.rental.reject;

public final class RentalRejectReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {  public static String lazyClassKeyName = "dk.talromex.screens.rental.reject.RentalRejectReasonViewModel";static RentalRejectReasonViewModel keepFieldType;
}
