/*
 * Declares, for RentalsTabViewModel, an abstract binds to h0_2 and a provide method returning its
 * fully qualified name as a literal that renames will not update.
 */
package dk.talromex.screens_mvvm.main;

import androidx.lifecycle.h0_2;

public final class RentalsTabViewModel_HiltModules {
  private RentalsTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(RentalsTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.main.RentalsTabViewModel";
    }
  }
}
