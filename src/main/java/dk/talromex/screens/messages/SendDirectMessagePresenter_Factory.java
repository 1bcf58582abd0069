/*
 * Builds SendDirectMessagePresenter objects for dependency injection. It keeps a provider of the
 * text bottom-sheet page and asks it for a page whenever a presenter is made.
 */
package dk.talromex.screens.messages;

import dk.talromex.navigation.TextBottomSheetPage;

import gh.Provider;

public final class SendDirectMessagePresenter_Factory implements Provider {
  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  public SendDirectMessagePresenter_Factory(
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public SendDirectMessagePresenter get() {
    // A page is fetched on every call. Whether presenters share one page depends on how the
    // provider was bound.
    return newInstance(textBottomSheetPageProvider.get());
  }

  /**
   * Returns a new factory on every call. newInstance builds a presenter from a page the caller
   * already holds, bypassing the provider.
   */
  public static SendDirectMessagePresenter_Factory create(
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new SendDirectMessagePresenter_Factory(textBottomSheetPageProvider);
  }

  public static SendDirectMessagePresenter newInstance(TextBottomSheetPage textBottomSheetPage) {
    return new SendDirectMessagePresenter(textBottomSheetPage);
  }
}
