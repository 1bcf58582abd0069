/*
 * Groups two non-instantiable holders: one declares InternalAnimationsViewModel usable as a
 * ViewModel through an abstract method, the other supplies a constant true.
 */
package dk.talromex.screens.internal.animations;

import androidx.lifecycle.ViewModel;

public final class InternalAnimationsViewModel_HiltModules {
  private InternalAnimationsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InternalAnimationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
