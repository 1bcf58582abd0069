/*
 * Supplies AppEventTracker instances by passing the backend client from its provider to the
 * AppEventTracker constructor.
 */
package dk.talromex.utils;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;

public final class AppEventTracker_Factory implements e_2<AppEventTracker> {
  private final e_2<BackendClient> backendClientProvider;

  public AppEventTracker_Factory(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public AppEventTracker get() {
    // Fetches a backend client and builds a new AppEventTracker on each call.
    return newInstance(backendClientProvider.get());
  }

  public static AppEventTracker_Factory create(
      a_2<BackendClient> backendClientProvider) {
    // Accepts an a_2 provider and stores it after passing it through f_2.a.
    return new AppEventTracker_Factory(f_2.a(backendClientProvider));
  }

  public static AppEventTracker_Factory create(e_2<BackendClient> backendClientProvider) {
    return new AppEventTracker_Factory(backendClientProvider);
  }

  public static AppEventTracker newInstance(BackendClient backendClient) {
    return new AppEventTracker(backendClient);
  }
}
