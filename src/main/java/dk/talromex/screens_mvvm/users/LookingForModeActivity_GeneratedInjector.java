/*
 * Hilt_LookingForModeActivity.inject() casts its component to this type and calls this method.
 */
package dk.talromex.screens_mvvm.users;

public interface LookingForModeActivity_GeneratedInjector {
  void injectLookingForModeActivity(LookingForModeActivity lookingForModeActivity);
}
