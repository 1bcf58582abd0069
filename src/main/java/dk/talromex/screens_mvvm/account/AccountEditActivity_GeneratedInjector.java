/*
 * Single-method contract for injecting the members of an AccountEditActivity.
 */
package dk.talromex.screens_mvvm.account;

public interface AccountEditActivity_GeneratedInjector {
  void injectAccountEditActivity(AccountEditActivity accountEditActivity);
}
