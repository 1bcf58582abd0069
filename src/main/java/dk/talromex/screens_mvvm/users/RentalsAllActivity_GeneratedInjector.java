/*
 * Hilt_RentalsAllActivity.inject() casts its component to this type and calls this method.
 */
package dk.talromex.screens_mvvm.users;

public interface RentalsAllActivity_GeneratedInjector {
  void injectRentalsAllActivity(RentalsAllActivity rentalsAllActivity);
}
