/*
 * Groups two module holders for SelectLocationViewModel. KeyModule.provide always returns true,
 * and BindsModule declares binding the view model as a ViewModel. Private constructors block
 * instantiation.
 */
package dk.talromex.screens.selectlocation;

import androidx.lifecycle.ViewModel;

public final class SelectLocationViewModel_HiltModules {
  private SelectLocationViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectLocationViewModel vm);
  }
}
