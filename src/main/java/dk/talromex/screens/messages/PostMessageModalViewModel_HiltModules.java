/*
 * Holds two nested modules with private constructors: BindsModule declares an abstract binds
 * method that takes PostMessageModalViewModel, and KeyModule.provide always returns true.
 */
package dk.talromex.screens.messages;

import androidx.lifecycle.V_2;

/**
 * Hilt modules that register PostMessageModalViewModel as a view model.
 */
public final class PostMessageModalViewModel_HiltModules {
  private PostMessageModalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract V_2 binds(PostMessageModalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
