/*
 * Groups the two Hilt module holders for TwoFactorAuthenticationViewModel. BindsModule exposes it
 * as a ViewModel, and KeyModule.provide always returns true.
 */
package dk.talromex.screens.onboarding;

import androidx.lifecycle.ViewModel;

public final class TwoFactorAuthenticationViewModel_HiltModules {
  private TwoFactorAuthenticationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TwoFactorAuthenticationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
