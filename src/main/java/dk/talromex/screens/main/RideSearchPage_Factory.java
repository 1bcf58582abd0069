/*
 * Creates RideSearchPage objects from a Context, an IntentLauncher and a MainPage, each kept
 * behind its own a holder. get() asks the holders in that order and passes the values to
 * newInstance, which calls the RideSearchPage constructor. create is the static form of the
 * factory constructor.
 */
package dk.talromex.screens.main;

import android.content.Context;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RideSearchPage_Factory implements a<RideSearchPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<MainPage> mainPageProvider;

  public RideSearchPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<MainPage> mainPageProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.mainPageProvider = mainPageProvider;
  }

  /**
   * Every call builds a new RideSearchPage, while the Context, IntentLauncher and MainPage inside
   * it are whatever the holders return at that moment.
   */
  @Override
  public RideSearchPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), mainPageProvider.get());
  }

  public static RideSearchPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<MainPage> mainPageProvider) {
    return new RideSearchPage_Factory(contextProvider, intentLauncherProvider, mainPageProvider);
  }

  public static RideSearchPage newInstance(Context context, IntentLauncher intentLauncher,
      MainPage mainPage) {
    return new RideSearchPage(context, intentLauncher, mainPage);
  }
}
