/*
 * Pairs LookingForModeViewModel with a string: BindsModule's abstract binds maps it to h0_2, and
 * KeyModule returns its name.
 */
package dk.talromex.screens_mvvm.users;

import androidx.lifecycle.h0_2;

public final class LookingForModeViewModel_HiltModules {
  private LookingForModeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(LookingForModeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is a literal, so it does not follow a rename or move of the class.
      return "dk.talromex.screens_mvvm.users.LookingForModeViewModel";
    }
  }
}
