/*
 * Builds TextBottomSheetPage objects from a stored AppCompatActivity provider, resolving the
 * activity only when get is called.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.AppCompatActivity;

import bh.Provider;

@SuppressWarnings("all")
public final class TextBottomSheetPage_Factory implements Provider<TextBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  public TextBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TextBottomSheetPage get() {
    // Every call returns a distinct page and asks the provider again for the activity.
    return newInstance(activityProvider.get());
  }

  public static TextBottomSheetPage_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new TextBottomSheetPage_Factory(activityProvider);
  }

  /**
   * Direct path for callers that already hold an activity.
   */
  public static TextBottomSheetPage newInstance(AppCompatActivity activity) {
    return new TextBottomSheetPage(activity);
  }
}
