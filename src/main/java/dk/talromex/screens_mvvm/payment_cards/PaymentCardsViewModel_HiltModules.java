/*
 * Declares PaymentCardsViewModel as an h0_2 binding in BindsModule, and returns its fully
 * qualified class name as the string key from KeyModule.provide().
 */
package dk.talromex.screens_mvvm.payment_cards;

import androidx.lifecycle.h0_2;

public final class PaymentCardsViewModel_HiltModules {
  private PaymentCardsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(PaymentCardsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "dk.talromex.screens_mvvm.payment_cards.PaymentCardsViewModel";
    }
  }
}
