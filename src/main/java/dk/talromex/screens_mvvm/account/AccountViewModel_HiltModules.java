/*
 * Declares, for AccountViewModel, an abstract BindsModule.binds taking the view model and a
 * KeyModule.provide() returning its fully qualified class name. Neither class can be instantiated.
 */
package dk.talromex.screens_mvvm.account;

import androidx.lifecycle.h0_2;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(AccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {return "dk.talromex.screens_mvvm.account.AccountViewModel";
    }
  }
}
