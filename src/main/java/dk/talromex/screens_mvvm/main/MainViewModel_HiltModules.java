/*
 * Provides two holders for MainViewModel: an abstract binds that maps the view model to h0_2, and
 * KeyModule.provide, which returns the class's qualified name as a literal that must follow any
 * rename.
 */
package dk.talromex.screens_mvvm.main;

import androidx.lifecycle.h0_2;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.main.MainViewModel";
    }
  }
}
