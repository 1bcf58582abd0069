/*
 * Groups two nested holders for TransfersViewModel: KeyModule.provide always returns true, and
 * BindsModule declares an abstract binds method mapping the view model to ViewModel.
 */
package dk.talromex.screens.transfers;

import androidx.lifecycle.ViewModel;

public final class TransfersViewModel_HiltModules {
  private TransfersViewModel_HiltModules() {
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

    public abstract ViewModel binds(TransfersViewModel vm);
  }
}
