/*
 * Groups two nested modules for PrivacyPolicyViewModel: BindsModule declares it as a ViewModel,
 * and KeyModule supplies a constant true.
 */
package dk.talromex.screens.legal;

import androidx.lifecycle.ViewModel;

public final class PrivacyPolicyViewModel_HiltModules {
  private PrivacyPolicyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivacyPolicyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory forwards
     * this value unchanged.
     */
    public static boolean provide() {
      return true;
    }
  }
}
