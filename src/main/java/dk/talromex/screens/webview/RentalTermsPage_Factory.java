/*
 * Creates RentalTermsPage objects from five providers. Besides context, launcher and mapper, the
 * pages receive a GetAccessTokenInteractor and a LocaleProvider. The constructor or create stores
 * the providers. Each get() fetches one value from every provider and passes them through
 * newInstance to the page constructor, so every call yields a separate page.
 */
package dk.talromex.screens.webview;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.Provider;

public final class RentalTermsPage_Factory implements Provider<RentalTermsPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<GetAccessTokenInteractor> accessTokenInteractorProvider;

  /**
   * Its name lacks the Provider suffix used by the other fields, but it supplies LocaleProvider
   * instances, one per get().
   */
  private final Provider<LocaleProvider> localeProvider;

  public RentalTermsPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<GetAccessTokenInteractor> accessTokenInteractorProvider,
      Provider<LocaleProvider> localeProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.accessTokenInteractorProvider = accessTokenInteractorProvider;
    this.localeProvider = localeProvider;
  }

  public static RentalTermsPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<GetAccessTokenInteractor> accessTokenInteractorProvider,
      Provider<LocaleProvider> localeProvider) {
    return new RentalTermsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider, accessTokenInteractorProvider, localeProvider);
  }

  /**
   * Forwards its five arguments unchanged and in the same order to the RentalTermsPage
   * constructor.
   */
  public static RentalTermsPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper, GetAccessTokenInteractor accessTokenInteractor,
      LocaleProvider localeProvider) {
    return new RentalTermsPage(context, intentLauncher, objectMapper, accessTokenInteractor, localeProvider);
  }

  @Override
  public RentalTermsPage get() {
    // The provider calls run left to right before newInstance. A null provider stored by the
    // constructor fails here with a NullPointerException, not at construction time.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get(), accessTokenInteractorProvider.get(), localeProvider.get());
  }
}
