/*
 * Supplies, as a boxed Boolean, whatever
 * RentalContractIdentityVerificationViewModel_HiltModules.KeyModule.provide() returns, through one
 * shared factory instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

import dagger.internal.Provider;

public final class RentalContractIdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    /**
     * The JVM initializes this holder only when create() first reads INSTANCE, so the single
     * instance is built lazily without locking.
     */
    private static final class InstanceHolder {
        static final RentalContractIdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractIdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static RentalContractIdentityVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RentalContractIdentityVerificationViewModel_HiltModules.KeyModule.provide();
    }
}
