/*
 * Keeps two non-instantiable holders for ComponentsViewModel. BindsModule maps the view model to
 * an h0_2, and KeyModule returns its fully qualified class name as a literal, which must be edited
 * by hand if the class moves.
 */
package dk.talromex.screens_mvvm.internal.components;

import androidx.lifecycle.h0_2;

public final class ComponentsViewModel_HiltModules {
  private ComponentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(ComponentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.internal.components.ComponentsViewModel";
    }
  }
}
