/*
 * Creates EditTextBottomSheetPage objects that need only a d_2. get() fetches one from
 * activityProvider and passes it to newInstance, so each call constructs a new page around the
 * currently provided d_2.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.d_2;

import bh.a_2;

public final class EditTextBottomSheetPage_Factory implements a_2 {
  private final a_2<d_2> activityProvider;

  public EditTextBottomSheetPage_Factory(a_2<d_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static EditTextBottomSheetPage_Factory create(a_2<d_2> activityProvider) {
    return new EditTextBottomSheetPage_Factory(activityProvider);
  }

  public static EditTextBottomSheetPage newInstance(d_2 activity) {
    return new EditTextBottomSheetPage(activity);
  }

  @Override
  public EditTextBottomSheetPage get() {
    return newInstance(activityProvider.get());
  }
}
