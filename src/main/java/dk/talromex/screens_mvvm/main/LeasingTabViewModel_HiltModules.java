/*
 * Keeps two private-constructor holders for LeasingTabViewModel. BindsModule's abstract binds maps
 * it to h0_2, and KeyModule.provide returns its qualified name as a fixed literal that renames do
 * not update.
 */
package dk.talromex.screens_mvvm.main;

import androidx.lifecycle.h0_2;

public final class LeasingTabViewModel_HiltModules {
  private LeasingTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(LeasingTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.main.LeasingTabViewModel";
    }
  }
}
