/*
 * Builds GPSLocationUtils objects from a Context. get() reads the context provider at call time
 * and passes the result to newInstance, which constructs a new GPSLocationUtils on every call.
 * create() and the constructor only store the provider.
 */
package dk.talromex.legacy.utils;

import android.content.Context;

import da.Provider;

import k9.Factory;

public final class GPSLocationUtils_Factory implements Factory<GPSLocationUtils> {
  private final Provider<Context> contextProvider;

  public GPSLocationUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GPSLocationUtils get() {
    return newInstance(contextProvider.get());
  }

  public static GPSLocationUtils_Factory create(Provider<Context> contextProvider) {
    return new GPSLocationUtils_Factory(contextProvider);
  }

  public static GPSLocationUtils newInstance(Context context) {
    return new GPSLocationUtils(context);
  }
}
