/*
 * Holds two nested modules for EditRouteViewModel: KeyModule, whose provide() always returns true,
 * and BindsModule, which declares an abstract binding from EditRouteViewModel to ViewModel.
 */
package dk.talromex.screens.ridesharing.create;

import androidx.lifecycle.ViewModel;

public final class EditRouteViewModel_HiltModules {
  private EditRouteViewModel_HiltModules() {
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

    public abstract ViewModel binds(EditRouteViewModel viewModel);
  }
}
