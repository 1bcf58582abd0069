/*
 * Associates EditProfileViewModel with h0_2 through BindsModule's abstract binds, and KeyModule
 * returns the view model's package-qualified class name.
 */
package dk.talromex.screens_mvvm.users.profile;

import androidx.lifecycle.h0_2;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(EditProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal does not change if the class is renamed or moved.
      return "dk.talromex.screens_mvvm.users.profile.EditProfileViewModel";
    }
  }
}
