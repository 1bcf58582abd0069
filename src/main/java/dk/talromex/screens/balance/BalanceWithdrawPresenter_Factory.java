/*
 * Builds BalanceWithdrawPresenter objects. get() asks the stored provider for an
 * ExternalWebViewPage on every call, so each presenter gets whatever page object the provider
 * returns at that moment. create() wraps a provider in a new factory.
 */
package dk.talromex.screens.balance;

import dk.talromex.navigation.ExternalWebViewPage;

import gh.a_2;

public final class BalanceWithdrawPresenter_Factory implements a_2<BalanceWithdrawPresenter> {
  private final a_2<ExternalWebViewPage> externalWebViewPageProvider;

  public BalanceWithdrawPresenter_Factory(
      a_2<ExternalWebViewPage> externalWebViewPageProvider) {
    this.externalWebViewPageProvider = externalWebViewPageProvider;
  }

  @Override
  public BalanceWithdrawPresenter get() {
    return newInstance(externalWebViewPageProvider.get());
  }

  public static BalanceWithdrawPresenter_Factory create(
      a_2<ExternalWebViewPage> externalWebViewPageProvider) {
    return new BalanceWithdrawPresenter_Factory(externalWebViewPageProvider);
  }

  /**
   * Direct construction path for a caller that already holds the page object; no provider is
   * involved.
   */
  public static BalanceWithdrawPresenter newInstance(ExternalWebViewPage externalWebViewPage) {
    return new BalanceWithdrawPresenter(externalWebViewPage);
  }
}
