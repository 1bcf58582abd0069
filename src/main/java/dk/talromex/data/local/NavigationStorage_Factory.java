/*
 * Supplies NavigationStorage instances through the Provider interface. Each get call resolves a
 * Context from the wrapped provider and hands it to the constructor through newInstance.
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
public final class NavigationStorage_Factory implements Provider<NavigationStorage> {
  private final Provider<Context> contextProvider;

  public NavigationStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigationStorage get() {
    return newInstance(contextProvider.get());
  }

  public static NavigationStorage_Factory create(Provider<Context> contextProvider) {
    return new NavigationStorage_Factory(contextProvider);
  }

  // Usable on its own when a Context is already available, without going through a provider.
  public static NavigationStorage newInstance(Context context) {
    return new NavigationStorage(context);
  }
}
