/*
 * Builds EditTextBottomSheetPage objects that need only the hosting AppCompatActivity. get()
 * resolves the activity provider on each call and forwards the value to newInstance, so no page is
 * cached between calls.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.AppCompatActivity;

import da.Provider;

import k9.Factory;

public final class EditTextBottomSheetPage_Factory implements Factory<EditTextBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  public EditTextBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EditTextBottomSheetPage get() {
    return newInstance(activityProvider.get());
  }

  public static EditTextBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new EditTextBottomSheetPage_Factory(activityProvider);
  }

  /**
   * Callers that already have an activity can use this and skip the factory object.
   */
  public static EditTextBottomSheetPage newInstance(AppCompatActivity activity) {
    return new EditTextBottomSheetPage(activity);
  }
}
