/*
 * Private constructors keep all three classes from being instantiated. BindsModule's binds takes
 * an AccountEmailViewModel, and KeyModule.provide() yields that class's fully qualified name.
 */
package dk.talromex.screens_mvvm.account;

import androidx.lifecycle.h0_2;

public final class AccountEmailViewModel_HiltModules {
  private AccountEmailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(AccountEmailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {return "dk.talromex.screens_mvvm.account.AccountEmailViewModel";
    }
  }
}
