/*
 * Groups two nested holders with private constructors: KeyModule, whose provide() always returns
 * true, and BindsModule, which declares this view model as an androidx ViewModel.
 */
package dk.talromex.screens.payment_cards;

import androidx.lifecycle.ViewModel;

public final class AddPaymentCardWebViewViewModel_HiltModules {
  private AddPaymentCardWebViewViewModel_HiltModules() {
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

    public abstract ViewModel binds(AddPaymentCardWebViewViewModel vm);
  }
}
