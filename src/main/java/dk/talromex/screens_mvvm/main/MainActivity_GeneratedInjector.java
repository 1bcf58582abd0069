/*
 * Declares the entry point Hilt_MainActivity.inject uses to pass in a MainActivity for member
 * injection.
 */
package dk.talromex.screens_mvvm.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
