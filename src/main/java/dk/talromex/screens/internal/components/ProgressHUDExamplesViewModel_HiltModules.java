/*
 * Holds two nested classes for ProgressHUDExamplesViewModel: BindsModule declares an abstract
 * binds method returning V_2, and KeyModule.provide always returns true.
 */
package dk.talromex.screens.internal.components;

import androidx.lifecycle.V_2;

public final class ProgressHUDExamplesViewModel_HiltModules {
  private ProgressHUDExamplesViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(ProgressHUDExamplesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
