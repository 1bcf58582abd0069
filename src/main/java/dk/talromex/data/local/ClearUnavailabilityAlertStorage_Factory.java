/*
 * Builds ClearUnavailabilityAlertStorage objects for injection. get pulls a Context from the held
 * provider and passes it to newInstance, so every call yields a fresh storage object.
 */
package dk.talromex.data.local;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearUnavailabilityAlertStorage_Factory implements Provider<ClearUnavailabilityAlertStorage> {
  private final Provider<Context> contextProvider;

  public ClearUnavailabilityAlertStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClearUnavailabilityAlertStorage get() {
    return newInstance(contextProvider.get());
  }

  // Only wraps the given provider; no Context is resolved until get is called.
  public static ClearUnavailabilityAlertStorage_Factory create(Provider<Context> contextProvider) {
    return new ClearUnavailabilityAlertStorage_Factory(contextProvider);
  }

  // Callable directly when a Context is already at hand, bypassing the provider.
  public static ClearUnavailabilityAlertStorage newInstance(Context context) {
    return new ClearUnavailabilityAlertStorage(context);
  }
}
