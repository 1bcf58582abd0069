/*
 * Holds two keys for RidesTabViewModel: BindsModule declares it as an h0_2 binding, and KeyModule
 * returns its fully qualified class name as a string.
 */
package dk.talromex.screens_mvvm.main;

import androidx.lifecycle.h0_2;

public final class RidesTabViewModel_HiltModules {
  private RidesTabViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(RidesTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.main.RidesTabViewModel";
    }
  }
}
