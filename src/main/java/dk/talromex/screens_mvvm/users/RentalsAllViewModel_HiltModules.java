/*
 * Links RentalsAllViewModel to h0_2 through BindsModule's abstract binds, and KeyModule returns
 * the view model's package-qualified name.
 */
package dk.talromex.screens_mvvm.users;

import androidx.lifecycle.h0_2;

public final class RentalsAllViewModel_HiltModules {
  private RentalsAllViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(RentalsAllViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is a plain literal, so renaming or moving the class leaves it unchanged.
      return "dk.talromex.screens_mvvm.users.RentalsAllViewModel";
    }
  }
}
