/*
 * Single-method contract for injecting the members of an AccountPasswordActivity.
 */
package dk.talromex.screens_mvvm.account;

public interface AccountPasswordActivity_GeneratedInjector {
  void injectAccountPasswordActivity(AccountPasswordActivity accountPasswordActivity);
}
