/*
 * Maps a SessionAccessTokenProvider onto the AccessTokenProvider type through
 * ApplicationModule.INSTANCE. A factory instance stores one e_2 source of the session object and
 * resolves it again on every get. The module's return value passes through d_2.c before it reaches
 * the caller.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.backend.AccessTokenProvider;
import dk.talromex.backend.SessionAccessTokenProvider;

public final class ApplicationModule_ProvideAccessTokenProviderFactory implements e_2 {
  /**
   * Holds the e_2 source, not the session object itself; get calls its get to obtain the actual
   * SessionAccessTokenProvider.
   */
  private final e_2<SessionAccessTokenProvider> sessionAccessTokenProvider;

  public ApplicationModule_ProvideAccessTokenProviderFactory(
      e_2<SessionAccessTokenProvider> sessionAccessTokenProvider) {
    this.sessionAccessTokenProvider = sessionAccessTokenProvider;
  }

  public static ApplicationModule_ProvideAccessTokenProviderFactory create(
      a_2<SessionAccessTokenProvider> sessionAccessTokenProvider) {
    return new ApplicationModule_ProvideAccessTokenProviderFactory(
        f_2.a(sessionAccessTokenProvider));
  }

  public static ApplicationModule_ProvideAccessTokenProviderFactory create(
      e_2<SessionAccessTokenProvider> sessionAccessTokenProvider) {
    return new ApplicationModule_ProvideAccessTokenProviderFactory(sessionAccessTokenProvider);
  }

  public static AccessTokenProvider provideAccessTokenProvider(
      SessionAccessTokenProvider sessionAccessTokenProvider) {
    return d_2.c(ApplicationModule.INSTANCE.provideAccessTokenProvider(sessionAccessTokenProvider));
  }

  /**
   * The provider's get runs before the module call, so a failure there surfaces before the module
   * is reached.
   */
  @Override
  public AccessTokenProvider get() {
    return provideAccessTokenProvider(sessionAccessTokenProvider.get());
  }
}
