/*
 * Injection entry point that the activity base casts its generated component to and calls with the
 * activity.
 */
package dk.talromex.screens.internal.datetimes;

@SuppressWarnings("ALL")
public interface ShowcaseDateTimesActivity_GeneratedInjector {
  void injectShowcaseDateTimesActivity(ShowcaseDateTimesActivity unsafeCast);
}
