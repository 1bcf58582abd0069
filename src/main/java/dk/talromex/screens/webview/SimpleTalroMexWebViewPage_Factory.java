/*
 * Turns three providers into SimpleTalroMexWebViewPage objects. The constructor or create keeps
 * the providers. Each get() fetches one value from each provider and passes the values through
 * newInstance to the page constructor, so no page is reused between calls.
 */
package dk.talromex.screens.webview;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.Provider;

/**
 * Supplies SimpleTalroMexWebViewPage instances from context, launcher and mapper providers. Unlike
 * the other web-view pages here, this one gets no access-token interactor or locale provider.
 */
public final class SimpleTalroMexWebViewPage_Factory implements Provider<SimpleTalroMexWebViewPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Stores the providers without checking them. A null provider is only noticed when get() calls
   * it.
   */
  public SimpleTalroMexWebViewPage_Factory(
      Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static SimpleTalroMexWebViewPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new SimpleTalroMexWebViewPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Builds the page directly from values, bypassing the providers. get() relies on this method, so
   * any change to the page constructor's arguments must be made here.
   */
  public static SimpleTalroMexWebViewPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new SimpleTalroMexWebViewPage(context, intentLauncher, objectMapper);
  }

  @Override
  public SimpleTalroMexWebViewPage get() {
    // Context is requested first, then the launcher, then the mapper.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
