/*
 * Declares the single injection entry point for SelectLocationActivity.
 */
package dk.talromex.screens.selectlocation;

public interface SelectLocationActivity_GeneratedInjector {
  void injectSelectLocationActivity(SelectLocationActivity selectLocationActivity);
}
