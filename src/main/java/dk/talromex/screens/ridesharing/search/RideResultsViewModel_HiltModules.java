/*
 * Groups two nested holders for RideResultsViewModel. KeyModule.provide always returns true, and
 * BindsModule declares an abstract binds method that maps the view model to the ViewModel type.
 */
package dk.talromex.screens.ridesharing.search;

import androidx.lifecycle.ViewModel;

public final class RideResultsViewModel_HiltModules {
  private RideResultsViewModel_HiltModules() {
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

    public abstract ViewModel binds(RideResultsViewModel vm);
  }
}
