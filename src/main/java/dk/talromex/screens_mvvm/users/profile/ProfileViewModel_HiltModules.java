/*
 * Maps ProfileViewModel to h0_2 via BindsModule's abstract binds, and KeyModule returns the view
 * model's fully qualified name.
 */
package dk.talromex.screens_mvvm.users.profile;

import androidx.lifecycle.h0_2;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is a literal, so it does not follow a rename or move of the class.
      return "dk.talromex.screens_mvvm.users.profile.ProfileViewModel";
    }
  }
}
