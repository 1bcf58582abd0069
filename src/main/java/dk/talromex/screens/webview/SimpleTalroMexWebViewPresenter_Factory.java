/*
 * Constructs SimpleTalroMexWebViewPresenter from two held a_2 values, one yielding a
 * GetAccessTokenInteractor and one a LocaleProvider.
 */
package dk.talromex.screens.webview;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;

import gh.a_2;

public final class SimpleTalroMexWebViewPresenter_Factory implements a_2<SimpleTalroMexWebViewPresenter> {
  private final a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider;

  private final a_2<LocaleProvider> localeProvider;

  public SimpleTalroMexWebViewPresenter_Factory(
      a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      a_2<LocaleProvider> localeProvider) {
    this.getAccessTokenInteractorProvider = getAccessTokenInteractorProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public SimpleTalroMexWebViewPresenter get() {
    // Both get() calls run on every invocation, token interactor first and then locale provider,
    // in the order the presenter's constructor takes them; nothing is cached between calls.
    return newInstance(getAccessTokenInteractorProvider.get(), localeProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument factories that hand back one shared
   * instance.
   */
  public static SimpleTalroMexWebViewPresenter_Factory create(
      a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      a_2<LocaleProvider> localeProvider) {
    return new SimpleTalroMexWebViewPresenter_Factory(getAccessTokenInteractorProvider, localeProvider);
  }

  public static SimpleTalroMexWebViewPresenter newInstance(
      GetAccessTokenInteractor getAccessTokenInteractor, LocaleProvider localeProvider) {
    return new SimpleTalroMexWebViewPresenter(getAccessTokenInteractor, localeProvider);
  }
}
