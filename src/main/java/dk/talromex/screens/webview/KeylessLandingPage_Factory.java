/*
 * Builds KeylessLandingPage objects from five providers: the context, launcher and mapper
 * providers the other page factories use, plus one for GetAccessTokenInteractor and one for
 * LocaleProvider. get() takes one value from each provider and passes all five to newInstance,
 * which calls the page constructor. newInstance can also build a page from ready values without
 * any providers.
 */
package dk.talromex.screens.webview;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.Provider;

public final class KeylessLandingPage_Factory implements Provider<KeylessLandingPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Supplies the interactor that is handed to the page; this factory only forwards it and never
   * calls it.
   */
  private final Provider<GetAccessTokenInteractor> accessTokenInteractorProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a provider, and its
   * get() is called once per page.
   */
  private final Provider<LocaleProvider> localeProvider;

  public KeylessLandingPage_Factory(Provider<Context> contextProvider,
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

  public static KeylessLandingPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<GetAccessTokenInteractor> accessTokenInteractorProvider,
      Provider<LocaleProvider> localeProvider) {
    return new KeylessLandingPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider, accessTokenInteractorProvider, localeProvider);
  }

  /**
   * The argument order must match the KeylessLandingPage constructor, because the values are
   * passed straight through.
   */
  public static KeylessLandingPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper, GetAccessTokenInteractor accessTokenInteractor,
      LocaleProvider localeProvider) {
    return new KeylessLandingPage(context, intentLauncher, objectMapper, accessTokenInteractor, localeProvider);
  }

  @Override
  public KeylessLandingPage get() {
    // All five providers are queried on every call, in parameter order, and a new page is returned
    // each time. The factory keeps no reference to the pages it makes.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get(), accessTokenInteractorProvider.get(), localeProvider.get());
  }
}
