/*
 * Builds ExternalWebViewPage objects from an Android Context source and an ActivityIntentLauncher
 * source. Each get() call pulls a fresh value from both and passes them to newInstance(), which
 * returns a new page; the factory stores only the two sources.
 */
package dk.talromex.navigation;

import android.content.Context;

import gh.a_2;

public final class ExternalWebViewPage_Factory implements a_2<ExternalWebViewPage> {
  private final a_2<Context> contextProvider;

  private final a_2<ActivityIntentLauncher> intentLauncherProvider;

  public ExternalWebViewPage_Factory(a_2<Context> contextProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
  }

  @Override
  public ExternalWebViewPage get() {
    // Nothing here catches exceptions, so a failure in either source propagates out of get()
    // unchanged.
    return newInstance(contextProvider.get(), intentLauncherProvider.get());
  }

  public static ExternalWebViewPage_Factory create(a_2<Context> contextProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider) {
    return new ExternalWebViewPage_Factory(contextProvider, intentLauncherProvider);
  }

  public static ExternalWebViewPage newInstance(Context context,
      ActivityIntentLauncher intentLauncher) {
    return new ExternalWebViewPage(context, intentLauncher);
  }
}
