/*
 * Contract that the activity component fulfils to set the injected fields of a
 * YourRentalsActivity.
 */
package dk.talromex.screens.rental;

public interface YourRentalsActivity_GeneratedInjector {
  void injectYourRentalsActivity(YourRentalsActivity yourRentalsActivity);
}
