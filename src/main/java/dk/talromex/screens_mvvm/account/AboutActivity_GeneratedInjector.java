/*
 * Single-method contract that Hilt_AboutActivity casts its component to for injection.
 */
package dk.talromex.screens_mvvm.account;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
