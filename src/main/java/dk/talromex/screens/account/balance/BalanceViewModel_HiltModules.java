/*
 * Groups two nested modules for BalanceViewModel: BindsModule declares a binding from
 * BalanceViewModel to ViewModel, and KeyModule.provide returns the constant true, which
 * BalanceViewModel_HiltModules_KeyModule_ProvideFactory hands out.
 */
package dk.talromex.screens.account.balance;

import androidx.lifecycle.ViewModel;

public final class BalanceViewModel_HiltModules {
  private BalanceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BalanceViewModel balanceViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return  true;
    }
  }
}
