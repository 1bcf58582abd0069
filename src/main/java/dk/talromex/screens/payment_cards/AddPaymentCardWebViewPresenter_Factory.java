/*
 * Builds AddPaymentCardWebViewPresenter objects from two stored suppliers, one for the
 * access-token interactor and one for the locale provider. create wraps the suppliers in a new
 * factory. get asks each supplier for a value and passes both to newInstance. newInstance does the
 * construction, so code that already holds both dependencies can call it without any suppliers.
 */
package dk.talromex.screens.payment_cards;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;

import gh.a_2;

public final class AddPaymentCardWebViewPresenter_Factory implements a_2<AddPaymentCardWebViewPresenter> {
  private final a_2<GetAccessTokenInteractor> accessTokenInteractorProvider;

  private final a_2<LocaleProvider> localeProvider;

  public AddPaymentCardWebViewPresenter_Factory(
      a_2<GetAccessTokenInteractor> accessTokenInteractorProvider,
      a_2<LocaleProvider> localeProvider) {
    this.accessTokenInteractorProvider = accessTokenInteractorProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public AddPaymentCardWebViewPresenter get() {
    // Both dependencies are requested at call time, so what each get() receives depends on what
    // the suppliers return at that moment.
    return newInstance(accessTokenInteractorProvider.get(), localeProvider.get());
  }

  public static AddPaymentCardWebViewPresenter_Factory create(
      a_2<GetAccessTokenInteractor> accessTokenInteractorProvider,
      a_2<LocaleProvider> localeProvider) {
    return new AddPaymentCardWebViewPresenter_Factory(accessTokenInteractorProvider, localeProvider);
  }

  public static AddPaymentCardWebViewPresenter newInstance(
      GetAccessTokenInteractor accessTokenInteractor, LocaleProvider localeProvider) {
    return new AddPaymentCardWebViewPresenter(accessTokenInteractor, localeProvider);
  }
}
