/*
 * Maps RidesAllViewModel to h0_2 via BindsModule's abstract binds, and KeyModule returns the view
 * model's fully qualified name.
 */
package dk.talromex.screens_mvvm.users;

import androidx.lifecycle.h0_2;

public final class RidesAllViewModel_HiltModules {
  private RidesAllViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(RidesAllViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is a literal string, so it is not updated if the class is renamed or moved.
      return "dk.talromex.screens_mvvm.users.RidesAllViewModel";
    }
  }
}
