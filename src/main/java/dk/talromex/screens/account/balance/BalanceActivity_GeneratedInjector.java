/*
 * Declares the call through which Hilt_BalanceActivity's generated component injects a
 * BalanceActivity.
 */
package dk.talromex.screens.account.balance;

public interface BalanceActivity_GeneratedInjector {
  void injectBalanceActivity(BalanceActivity balanceActivity);
}
