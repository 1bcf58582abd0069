/*
 * Single-method contract for injecting the members of an AccountEmailActivity.
 */
package dk.talromex.screens_mvvm.account;

public interface AccountEmailActivity_GeneratedInjector {
  void injectAccountEmailActivity(AccountEmailActivity accountEmailActivity);
}
