/*
 * Creates UnreadNotifier objects, each built around a backend client fetched from a provider.
 */
package dk.talromex.utils;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;

public final class UnreadNotifier_Factory implements e_2<UnreadNotifier> {
  private final e_2<BackendClient> backendClientProvider;

  public UnreadNotifier_Factory(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public UnreadNotifier get() {
    // Builds a new UnreadNotifier on every call, each with whatever backend client the provider
    // returns at that moment.
    return newInstance(backendClientProvider.get());
  }

  public static UnreadNotifier_Factory create(
      a_2<BackendClient> backendClientProvider) {
    return new UnreadNotifier_Factory(f_2.a(backendClientProvider));
  }

  public static UnreadNotifier_Factory create(e_2<BackendClient> backendClientProvider) {
    return new UnreadNotifier_Factory(backendClientProvider);
  }

  /**
   * Can be used when a BackendClient is already at hand, without going through the provider.
   */
  public static UnreadNotifier newInstance(BackendClient backendClient) {
    return new UnreadNotifier(backendClient);
  }
}
