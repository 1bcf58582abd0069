/*
 * Supplies SendDirectMessagePresenter objects to Dagger, asking its single provider for a
 * TextBottomSheetPage on each get call and passing it to the presenter constructor.
 */
package dk.talromex.screens.senddirectmessage;

import dagger.internal.Factory;

import dk.talromex.presenter.navigation.TextBottomSheetPage;

import javax.inject.Provider;

public final class SendDirectMessagePresenter_Factory implements Factory<SendDirectMessagePresenter> {
  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  public SendDirectMessagePresenter_Factory(
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public SendDirectMessagePresenter get() {
    // The presenter receives whatever the provider returns at this moment, and each call builds a
    // new presenter.
    return newInstance(textBottomSheetPageProvider.get());
  }

  public static SendDirectMessagePresenter_Factory create(
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new SendDirectMessagePresenter_Factory(textBottomSheetPageProvider);
  }

  /**
   * Direct construction for callers that already have the page.
   */
  public static SendDirectMessagePresenter newInstance(TextBottomSheetPage textBottomSheetPage) {
    return new SendDirectMessagePresenter(textBottomSheetPage);
  }
}
