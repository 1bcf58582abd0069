/*
 * Boxes KeyModule.provide(), which returns true, as get()'s Boolean; create() always hands back
 * one shared instance.
 */
package dk.talromex.screens.stream;

import ba.e_2;

public final class StreamPictureViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {

    /**
     * Builds that instance on the first create() call, through class initialization of this
     * holder.
     */
    private static final class InstanceHolder {
        static final StreamPictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreamPictureViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static StreamPictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return StreamPictureViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
