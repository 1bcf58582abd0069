/*
 * Groups StreamPictureViewModel's two holders: BindsModule declares it as a ViewModel binding, and
 * KeyModule.provide() always returns true; private constructors block instantiation.
 */
package dk.talromex.screens.stream;

import androidx.lifecycle.ViewModel;

public final class StreamPictureViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(StreamPictureViewModel streamPictureViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private StreamPictureViewModel_HiltModules() {
    }
}
