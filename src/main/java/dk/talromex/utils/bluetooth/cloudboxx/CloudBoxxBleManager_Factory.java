/*
 * Builds CloudBoxxBleManager instances from a context provider and a logger provider. create
 * stores both providers. Each get call reads the context first, then the logger, and hands both to
 * newInstance, which runs the manager's constructor.
 */
package dk.talromex.utils.bluetooth.cloudboxx;

import android.content.Context;

import dk.talromex.core.logger.Logger;

import provision.InstanceProvider;

public final class CloudBoxxBleManager_Factory implements InstanceProvider<CloudBoxxBleManager> {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<Logger> loggerProvider;

  private CloudBoxxBleManager_Factory(InstanceProvider<Context> contextProvider,
      InstanceProvider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CloudBoxxBleManager get() {
    // Each call constructs a fresh manager instead of reusing an earlier one.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static CloudBoxxBleManager_Factory create(InstanceProvider<Context> contextProvider,
      InstanceProvider<Logger> loggerProvider) {
    return new CloudBoxxBleManager_Factory(contextProvider, loggerProvider);
  }

  public static CloudBoxxBleManager newInstance(Context context, Logger logger) {
    return new CloudBoxxBleManager(context, logger);
  }
}
