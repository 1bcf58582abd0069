/*
 * Resolves a GeocodingLookupProvider by taking a GoogleGeocodingLookupProvider from the stored
 * provider and handing it to ApplicationModule.INSTANCE.provideGeocodingLookupProvider. The
 * module's return value is passed through d_2.c and returned. Instances come from the public
 * constructor or from create, which accepts either an a_2 or an e_2 source.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.provider.geocoding.GeocodingLookupProvider;
import dk.talromex.provider.geocoding.GoogleGeocodingLookupProvider;

public final class ApplicationModule_ProvideGeocodingLookupProviderFactory implements e_2 {
  private final e_2<GoogleGeocodingLookupProvider> googleGeocodingLookupProvider;

  public ApplicationModule_ProvideGeocodingLookupProviderFactory(
      e_2<GoogleGeocodingLookupProvider> googleGeocodingLookupProvider) {
    this.googleGeocodingLookupProvider = googleGeocodingLookupProvider;
  }

  /**
   * f_2.a adapts the a_2 source so it can go to the single constructor, which takes an e_2.
   */
  public static ApplicationModule_ProvideGeocodingLookupProviderFactory create(
      a_2<GoogleGeocodingLookupProvider> googleGeocodingLookupProvider) {
    return new ApplicationModule_ProvideGeocodingLookupProviderFactory(f_2.a(googleGeocodingLookupProvider));
  }

  public static ApplicationModule_ProvideGeocodingLookupProviderFactory create(
      e_2<GoogleGeocodingLookupProvider> googleGeocodingLookupProvider) {
    return new ApplicationModule_ProvideGeocodingLookupProviderFactory(googleGeocodingLookupProvider);
  }

  public static GeocodingLookupProvider provideGeocodingLookupProvider(
      GoogleGeocodingLookupProvider googleGeocodingLookupProvider) {
    return d_2.c(ApplicationModule.INSTANCE.provideGeocodingLookupProvider(googleGeocodingLookupProvider));
  }

  /**
   * Nothing is cached here, so repeated calls repeat both the lookup and the module call.
   */
  @Override
  public GeocodingLookupProvider get() {
    return provideGeocodingLookupProvider(googleGeocodingLookupProvider.get());
  }
}
