/*
 * Declares the hook through which a BalanceWithdrawActivity instance receives its injected
 * members.
 */
package dk.talromex.screens.balance;

public interface BalanceWithdrawActivity_GeneratedInjector {
  void injectBalanceWithdrawActivity(BalanceWithdrawActivity activity);
}
