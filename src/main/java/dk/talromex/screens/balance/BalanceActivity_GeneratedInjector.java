/*
 * Declares the hook through which a BalanceActivity instance receives its injected members.
 */
package dk.talromex.screens.balance;

public interface BalanceActivity_GeneratedInjector {
  void injectBalanceActivity(BalanceActivity activity);
}
