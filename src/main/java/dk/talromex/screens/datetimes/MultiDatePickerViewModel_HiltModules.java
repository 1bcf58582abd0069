/*
 * Holds two nested classes for MultiDatePickerViewModel: BindsModule declares an abstract binds
 * method returning V_2, and KeyModule.provide always returns true.
 */
package dk.talromex.screens.datetimes;

import androidx.lifecycle.V_2;

public final class MultiDatePickerViewModel_HiltModules {
  private MultiDatePickerViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(MultiDatePickerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
