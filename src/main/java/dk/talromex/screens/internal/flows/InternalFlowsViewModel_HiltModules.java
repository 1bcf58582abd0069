/*
 * Holds two nested types for InternalFlowsViewModel: BindsModule declares binds, which takes the
 * view model as a ViewModel, and KeyModule's provide() always returns true.
 */
package dk.talromex.screens.internal.flows;

import androidx.lifecycle.ViewModel;

public final class InternalFlowsViewModel_HiltModules {
  private InternalFlowsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InternalFlowsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
