/*
 * Builds FirebaseRemoteConfigManager instances from a single logger provider, which create stores
 * and get reads again on every call.
 */
package dk.talromex.utils.config;

import dk.talromex.core.logger.Logger;

import provision.InstanceProvider;

public final class FirebaseRemoteConfigManager_Factory implements InstanceProvider<FirebaseRemoteConfigManager> {
  private final InstanceProvider<Logger> loggerProvider;

  private FirebaseRemoteConfigManager_Factory(InstanceProvider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    // Every call returns a newly constructed manager; newInstance lets callers pass in a logger
    // they already have.
    return newInstance(loggerProvider.get());
  }

  public static FirebaseRemoteConfigManager_Factory create(InstanceProvider<Logger> loggerProvider) {
    return new FirebaseRemoteConfigManager_Factory(loggerProvider);
  }

  public static FirebaseRemoteConfigManager newInstance(Logger logger) {
    return new FirebaseRemoteConfigManager(logger);
  }
}
