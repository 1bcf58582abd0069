/*
 * Declares the hook through which a CarsActivity instance receives its injected members.
 */
package dk.talromex.screens.cars;

public interface CarsActivity_GeneratedInjector {
  void injectCarsActivity(CarsActivity activity);
}
