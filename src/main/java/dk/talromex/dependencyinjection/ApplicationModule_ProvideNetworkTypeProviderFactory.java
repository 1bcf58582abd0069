/*
 * Supplies a NetworkTypeProvider by pulling an AndroidNetworkTypeProvider from the stored e_2
 * source and handing it to ApplicationModule.INSTANCE.provideNetworkTypeProvider. The module's
 * result passes through d_2.c before it is returned. The two create overloads differ only in how
 * the source arrives: as an e_2 used directly, or as an a_2 that f_2.a turns into one.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.backend.AndroidNetworkTypeProvider;
import dk.talromex.backend.NetworkTypeProvider;

public final class ApplicationModule_ProvideNetworkTypeProviderFactory implements e_2 {
  private final e_2<AndroidNetworkTypeProvider> androidNetworkTypeProvider;

  public ApplicationModule_ProvideNetworkTypeProviderFactory(
      final e_2<AndroidNetworkTypeProvider> androidNetworkTypeProvider) {
    this.androidNetworkTypeProvider = androidNetworkTypeProvider;
  }

  @Override
  public NetworkTypeProvider get() {
    // The dependency is read from its source on every call and no result is kept here, so whether
    // callers share one NetworkTypeProvider depends only on the source and the module.
    return provideNetworkTypeProvider(androidNetworkTypeProvider.get());
  }

  public static ApplicationModule_ProvideNetworkTypeProviderFactory create(
      final a_2<AndroidNetworkTypeProvider> androidNetworkTypeProvider) {
    return new ApplicationModule_ProvideNetworkTypeProviderFactory(f_2.a(androidNetworkTypeProvider));
  }

  public static ApplicationModule_ProvideNetworkTypeProviderFactory create(
      final e_2<AndroidNetworkTypeProvider> androidNetworkTypeProvider) {
    return new ApplicationModule_ProvideNetworkTypeProviderFactory(androidNetworkTypeProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideNetworkTypeProvider(AndroidNetworkTypeProvider)}.
   */
  public static NetworkTypeProvider provideNetworkTypeProvider(
      final AndroidNetworkTypeProvider androidNetworkTypeProvider) {
    return d_2.c(ApplicationModule.INSTANCE.provideNetworkTypeProvider(androidNetworkTypeProvider));
  }
}
