/*
 * Holds two nested modules with private constructors: BindsModule declares one abstract binds
 * method that takes the view model, and KeyModule.provide always returns true.
 */
package dk.talromex.screens.main;

import androidx.lifecycle.V_2;

/**
 * Hilt modules that register RentalsAllTabViewModel as a view model.
 */
public final class RentalsAllTabViewModel_HiltModules {
  private RentalsAllTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(RentalsAllTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
