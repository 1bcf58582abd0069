/*
 * Supplies KeyModule's constant true as a Boolean through one shared instance.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

import ba.e_2;

public final class RentalAdKeylessStatusViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {

    /**
     * The holder class delays creating INSTANCE until create first runs, and JVM class
     * initialization makes sure it is created only once.
     */
    private static final class InstanceHolder {
        static final RentalAdKeylessStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdKeylessStatusViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static RentalAdKeylessStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RentalAdKeylessStatusViewModel_HiltModules.KeyModule.provide();
    }
}
