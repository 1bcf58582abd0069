/*
 * Supplies the value of KeyModule.provide, which is always true, boxed as a Boolean. create always
 * returns one shared instance, which the holder class builds on first use.
 */
package dk.talromex.screens.ridesharing.details;

import dagger.internal.Provider;

public final class RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * Class initialization of this holder creates the singleton lazily and only once, even across
     * threads.
     */
    private static final class InstanceHolder {
        static final RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RideDetailsViewModel_HiltModules.KeyModule.provide();
    }
}
