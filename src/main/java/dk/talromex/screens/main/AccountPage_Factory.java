/*
 * Builds an AccountPage from a Context, an IntentLauncher and a MainPage. Each comes from its
 * stored field only when get() runs, so building the factory itself builds nothing.
 */
package dk.talromex.screens.main;

import android.content.Context;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class AccountPage_Factory implements a<AccountPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<MainPage> mainPageProvider;

  public AccountPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider,
      a<MainPage> mainPageProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.mainPageProvider = mainPageProvider;
  }

  @Override
  public AccountPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), mainPageProvider.get());
  }

  public static AccountPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<MainPage> mainPageProvider) {
    return new AccountPage_Factory(contextProvider, intentLauncherProvider, mainPageProvider);
  }

  /**
   * Ignores the stored fields and builds directly from the given objects, so it works without a
   * factory instance. get() goes through it, so both paths construct the page the same way.
   */
  public static AccountPage newInstance(Context context, IntentLauncher intentLauncher,
      MainPage mainPage) {
    return new AccountPage(context, intentLauncher, mainPage);
  }
}
