/*
 * Hilt_RidesAllActivity.inject() casts its component to this type and then calls this method.
 */
package dk.talromex.screens_mvvm.users;

public interface RidesAllActivity_GeneratedInjector {
  void injectRidesAllActivity(RidesAllActivity ridesAllActivity);
}
