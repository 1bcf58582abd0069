/*
 * Groups two nested holders for InternalFeaturesViewModel: BindsModule's abstract binds exposes it
 * as a ViewModel, and KeyModule.provide returns true for KeyModule_ProvideFactory. Private
 * constructors stop any of these classes from being instantiated.
 */
package dk.talromex.screens.internal;

import androidx.lifecycle.ViewModel;

public final class InternalFeaturesViewModel_HiltModules {
  private InternalFeaturesViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InternalFeaturesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
