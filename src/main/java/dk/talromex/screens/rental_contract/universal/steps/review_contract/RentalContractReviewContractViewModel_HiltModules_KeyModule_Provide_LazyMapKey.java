/*
 * Pairs a static field typed as RentalContractReviewContractViewModel with that class's fully
 * qualified name, held as a string key.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract;

public final class RentalContractReviewContractViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static RentalContractReviewContractViewModel keepFieldType;
    public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractViewModel";
}
