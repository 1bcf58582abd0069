/*
 * Supplies the Boolean answer of
 * RentalContractReviewContractViewModel_HiltModules.KeyModule.provide() as a provider.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract;

import dagger.internal.Provider;

public final class RentalContractReviewContractViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    /**
     * Returns one shared instance; the nested holder class creates it on first use, and class
     * initialisation makes that creation thread-safe.
     */
    public static RentalContractReviewContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RentalContractReviewContractViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final RentalContractReviewContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractReviewContractViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
