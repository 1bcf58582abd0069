/*
 * Sets the logger field of a RideCardSeatsField, taking a value from the logger provider on each
 * injectMembers call. The javax.inject create overload adapts its provider with
 * Providers.asDaggerProvider. injectLogger can assign a logger directly, without an injector.
 */
package dk.talromex.view.widget;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.core.logger.Logger;

public final class RideCardSeatsField_MembersInjector implements MembersInjector<RideCardSeatsField> {
  private final Provider<Logger> loggerProvider;

  public RideCardSeatsField_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(RideCardSeatsField instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<RideCardSeatsField> create(Provider<Logger> loggerProvider) {
    return new RideCardSeatsField_MembersInjector(loggerProvider);
  }

  public static MembersInjector<RideCardSeatsField> create(
      javax.inject.Provider<Logger> loggerProvider) {
    return new RideCardSeatsField_MembersInjector(Providers.asDaggerProvider(loggerProvider));
  }

  public static void injectLogger(RideCardSeatsField instance, Logger logger) {
    // A direct field write, so the logger field must stay visible from this package.
    instance.logger = logger;
  }
}
