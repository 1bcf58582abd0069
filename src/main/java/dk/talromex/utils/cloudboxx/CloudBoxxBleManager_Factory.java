/*
 * Produces CloudBoxxBleManager objects from a Context provider and a Logger provider: get() reads
 * both and passes them to newInstance, which calls the CloudBoxxBleManager constructor, so a new
 * manager comes back on each call.
 */
package dk.talromex.utils.cloudboxx;

import Ya.a_2;

import android.content.Context;

import ba.e_2;
import ba.f_2;

import dk.talromex.core.logger.Logger;

public final class CloudBoxxBleManager_Factory implements e_2<CloudBoxxBleManager> {
  private final e_2<Context> contextProvider;

  private final e_2<Logger> loggerProvider;

  public CloudBoxxBleManager_Factory(e_2<Context> contextProvider,
      e_2<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CloudBoxxBleManager get() {
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static CloudBoxxBleManager_Factory create(e_2<Context> contextProvider,
      e_2<Logger> loggerProvider) {
    return new CloudBoxxBleManager_Factory(contextProvider, loggerProvider);
  }

  /**
   * Takes a_2 providers and adapts each with f_2.a, leaving the stored fields of the same e_2 type
   * as the other overload produces.
   */
  public static CloudBoxxBleManager_Factory create(
      a_2<Context> contextProvider,
      a_2<Logger> loggerProvider) {
    return new CloudBoxxBleManager_Factory(f_2.a(contextProvider), f_2.a(loggerProvider));
  }

  public static CloudBoxxBleManager newInstance(Context context, Logger logger) {
    return new CloudBoxxBleManager(context, logger);
  }
}
