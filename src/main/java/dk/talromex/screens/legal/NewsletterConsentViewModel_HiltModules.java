/*
 * Holds two members with private constructors. BindsModule declares an abstract binds() mapping
 * NewsletterConsentViewModel to V_2, and KeyModule.provide() always returns true.
 */
package dk.talromex.screens.legal;

import androidx.lifecycle.V_2;

public final class NewsletterConsentViewModel_HiltModules {
  private NewsletterConsentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(NewsletterConsentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
