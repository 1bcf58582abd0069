/*
 * Single-method contract for injecting the members of an AccountActivity.
 */
package dk.talromex.screens_mvvm.account;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
