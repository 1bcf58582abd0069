/*
 * Holds the view model's fully qualified class name as a key string, plus a field typed with that
 * class that is never assigned.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

public final class RentalContractIdentityVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationViewModel";
    static RentalContractIdentityVerificationViewModel keepFieldType;
}
