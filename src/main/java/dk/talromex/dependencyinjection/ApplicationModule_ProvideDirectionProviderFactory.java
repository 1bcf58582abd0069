/*
 * Returns a DirectionProvider backed by a GoogleDirectionProvider. The factory asks its stored
 * provider for the concrete object, ApplicationModule.INSTANCE turns it into the
 * DirectionProvider, and d_2.c is applied before return.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.provider.direction.DirectionProvider;
import dk.talromex.provider.direction.GoogleDirectionProvider;

public final class ApplicationModule_ProvideDirectionProviderFactory implements e_2 {
  /**
   * The factory's only state, fixed at construction.
   */
  private final e_2<GoogleDirectionProvider> googleDirectionProvider;

  public ApplicationModule_ProvideDirectionProviderFactory(
      e_2<GoogleDirectionProvider> googleDirectionProvider) {
    this.googleDirectionProvider = googleDirectionProvider;
  }

  public static ApplicationModule_ProvideDirectionProviderFactory create(
      a_2<GoogleDirectionProvider> googleDirectionProvider) {
    return new ApplicationModule_ProvideDirectionProviderFactory(f_2.a(googleDirectionProvider));
  }

  public static ApplicationModule_ProvideDirectionProviderFactory create(
      e_2<GoogleDirectionProvider> googleDirectionProvider) {
    return new ApplicationModule_ProvideDirectionProviderFactory(googleDirectionProvider);
  }

  public static DirectionProvider provideDirectionProvider(
      GoogleDirectionProvider googleDirectionProvider) {
    return d_2.c(ApplicationModule.INSTANCE.provideDirectionProvider(googleDirectionProvider));
  }

  /**
   * Fetches the GoogleDirectionProvider anew on every call, then delegates to the static method so
   * both paths share one module call.
   */
  @Override
  public DirectionProvider get() {
    return provideDirectionProvider(googleDirectionProvider.get());
  }
}
