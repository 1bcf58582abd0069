/*
 * Creates RentalSearchPage objects from a Context, an IntentLauncher and a MainPage, each fetched
 * through its own a holder. get() reads the three holders in that order and passes the results to
 * newInstance, which calls the RentalSearchPage constructor, and create wraps the factory
 * constructor.
 */
package dk.talromex.screens.main;

import android.content.Context;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalSearchPage_Factory implements a<RentalSearchPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<MainPage> mainPageProvider;

  public RentalSearchPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<MainPage> mainPageProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.mainPageProvider = mainPageProvider;
  }

  /**
   * Each call constructs a new RentalSearchPage, so whether two pages share a MainPage depends
   * only on what mainPageProvider returns.
   */
  @Override
  public RentalSearchPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), mainPageProvider.get());
  }

  public static RentalSearchPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<MainPage> mainPageProvider) {
    return new RentalSearchPage_Factory(contextProvider, intentLauncherProvider, mainPageProvider);
  }

  public static RentalSearchPage newInstance(Context context, IntentLauncher intentLauncher,
      MainPage mainPage) {
    return new RentalSearchPage(context, intentLauncher, mainPage);
  }
}
