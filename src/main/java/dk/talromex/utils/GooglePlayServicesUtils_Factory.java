/*
 * Creates GooglePlayServicesUtils objects from a PackageManager taken from a provider.
 */
package dk.talromex.utils;

import Ya.a_2;

import android.content.pm.PackageManager;

import ba.e_2;
import ba.f_2;

public final class GooglePlayServicesUtils_Factory implements e_2<GooglePlayServicesUtils> {
  private final e_2<PackageManager> packageManagerProvider;

  public GooglePlayServicesUtils_Factory(e_2<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public GooglePlayServicesUtils get() {
    // Fetches the PackageManager on each call and returns a new GooglePlayServicesUtils every
    // time.
    return newInstance(packageManagerProvider.get());
  }

  public static GooglePlayServicesUtils_Factory create(
      a_2<PackageManager> packageManagerProvider) {
    // Passes the a_2 provider through f_2.a before storing it, so both create overloads end in the
    // same constructor.
    return new GooglePlayServicesUtils_Factory(f_2.a(packageManagerProvider));
  }

  public static GooglePlayServicesUtils_Factory create(
      e_2<PackageManager> packageManagerProvider) {
    return new GooglePlayServicesUtils_Factory(packageManagerProvider);
  }

  public static GooglePlayServicesUtils newInstance(PackageManager packageManager) {
    return new GooglePlayServicesUtils(packageManager);
  }
}
