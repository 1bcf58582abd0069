/*
 * Provides ExternalWebViewPage instances built from a Context and an ActivityIntentLauncher. The
 * providers are held in final fields and are consulted only inside get(), which hands their values
 * to newInstance.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import bh.a_2;

public final class ExternalWebViewPage_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<ActivityIntentLauncher> intentLauncherProvider;

  public ExternalWebViewPage_Factory(a_2<Context> contextProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
  }

  public static ExternalWebViewPage_Factory create(a_2<Context> contextProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider) {
    return new ExternalWebViewPage_Factory(contextProvider, intentLauncherProvider);
  }

  public static ExternalWebViewPage newInstance(Context context,
      ActivityIntentLauncher intentLauncher) {
    return new ExternalWebViewPage(context, intentLauncher);
  }

  @Override
  public ExternalWebViewPage get() {
    // Calling get() twice constructs two pages and queries each provider twice. Any sharing of
    // dependencies comes from the providers, not from this class.
    return newInstance(contextProvider.get(), intentLauncherProvider.get());
  }
}
