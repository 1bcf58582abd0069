/*
 * Creates StreamsPage objects from a Context, an IntentLauncher and a MainPage, each read from its
 * own a holder. get() reads the three holders in that order and forwards the values to
 * newInstance, which runs the StreamsPage constructor, and create wraps the factory constructor.
 */
package dk.talromex.screens.main;

import android.content.Context;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class StreamsPage_Factory implements a<StreamsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<MainPage> mainPageProvider;

  public StreamsPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider,
      a<MainPage> mainPageProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.mainPageProvider = mainPageProvider;
  }

  /**
   * Each call yields a new StreamsPage, so only the holders decide whether pages share the same
   * MainPage or Context.
   */
  @Override
  public StreamsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), mainPageProvider.get());
  }

  public static StreamsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<MainPage> mainPageProvider) {
    return new StreamsPage_Factory(contextProvider, intentLauncherProvider, mainPageProvider);
  }

  public static StreamsPage newInstance(Context context, IntentLauncher intentLauncher,
      MainPage mainPage) {
    return new StreamsPage(context, intentLauncher, mainPage);
  }
}
