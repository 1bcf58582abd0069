/*
 * Supplies a ThemeProvider by fetching a SessionThemeProvider from the stored source and handing
 * it to ApplicationModule.INSTANCE.provideThemeProvider. The result passes through d_2.c. Callers
 * of get() see only the ThemeProvider type, not the session-based input behind it.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.backend.SessionThemeProvider;
import dk.talromex.backend.ThemeProvider;

public final class ApplicationModule_ProvideThemeProviderFactory implements e_2 {
  private final e_2<SessionThemeProvider> sessionThemeProvider;

  public ApplicationModule_ProvideThemeProviderFactory(
      final e_2<SessionThemeProvider> sessionThemeProvider) {
    this.sessionThemeProvider = sessionThemeProvider;
  }

  @Override
  public ThemeProvider get() {
    // The SessionThemeProvider is requested every time get() runs, and this factory holds no
    // ThemeProvider between calls.
    return provideThemeProvider(sessionThemeProvider.get());
  }

  public static ApplicationModule_ProvideThemeProviderFactory create(final a_2<SessionThemeProvider> sessionThemeProvider) {
    return new ApplicationModule_ProvideThemeProviderFactory(f_2.a(sessionThemeProvider));
  }

  public static ApplicationModule_ProvideThemeProviderFactory create(final e_2<SessionThemeProvider> sessionThemeProvider) {
    return new ApplicationModule_ProvideThemeProviderFactory(sessionThemeProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideThemeProvider(SessionThemeProvider)}.
   */
  public static ThemeProvider provideThemeProvider(
      final SessionThemeProvider sessionThemeProvider) {
    // Static route for callers that already hold a SessionThemeProvider. It still goes through the
    // module and d_2.c.
    return d_2.c(ApplicationModule.INSTANCE.provideThemeProvider(sessionThemeProvider));
  }
}
