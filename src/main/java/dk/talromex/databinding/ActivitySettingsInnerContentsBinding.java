/*
 * Binds the settings layout: a NestedScrollView root with eight required cells, namely three
 * InputTextCells, three NoticeCells, one ButtonCell and one BaseCell. inflate creates the tree and
 * calls bind. bind looks up the cells in a fixed order and throws naming the first absent one, and
 * only when all are found does it build the holder. The scroll root is exposed twice, through
 * getRoot() and as content.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.NoticeCell;

public final class ActivitySettingsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonCell closeAccountCell;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final InputTextCell emailCell;

  @NonNull
  public final NoticeCell emailErrorCell;

  /**
   * Declared as BaseCell, so any view under this id whose class extends BaseCell is accepted.
   */
  @NonNull
  public final BaseCell manageNotificationPreferencesCell;

  @NonNull
  public final InputTextCell newPasswordCell;

  @NonNull
  public final NoticeCell newPasswordErrorCell;

  @NonNull
  public final InputTextCell newPasswordRepeatCell;

  @NonNull
  public final NoticeCell newPasswordRepeatErrorCell;

  private ActivitySettingsInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonCell closeAccountCell, @NonNull NestedScrollView content,
      @NonNull InputTextCell emailCell, @NonNull NoticeCell emailErrorCell,
      @NonNull BaseCell manageNotificationPreferencesCell, @NonNull InputTextCell newPasswordCell,
      @NonNull NoticeCell newPasswordErrorCell, @NonNull InputTextCell newPasswordRepeatCell,
      @NonNull NoticeCell newPasswordRepeatErrorCell) {
    this.rootView = rootView;
    this.closeAccountCell = closeAccountCell;
    this.content = content;
    this.emailCell = emailCell;
    this.emailErrorCell = emailErrorCell;
    this.manageNotificationPreferencesCell = manageNotificationPreferencesCell;
    this.newPasswordCell = newPasswordCell;
    this.newPasswordErrorCell = newPasswordErrorCell;
    this.newPasswordRepeatCell = newPasswordRepeatCell;
    this.newPasswordRepeatErrorCell = newPasswordRepeatErrorCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done separately with addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeAccountCell;
      // Each lookup searches the views below rootView and casts the result to the declared type. A
      // null moves control straight to the throw and skips the later lookups.
      ButtonCell closeAccountCell = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountCell == null) {
        break missingId;
      }

      // The root cast sits after the first lookup. A layout missing closeAccountCell therefore
      // reports that id even when its root is not a NestedScrollView. Otherwise, a wrong root type
      // throws ClassCastException here.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.emailCell;
      InputTextCell emailCell = ViewBindings.findChildViewById(rootView, id);
      if (emailCell == null) {
        break missingId;
      }

      id = R.id.emailErrorCell;
      NoticeCell emailErrorCell = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorCell == null) {
        break missingId;
      }

      id = R.id.manageNotificationPreferencesCell;
      BaseCell manageNotificationPreferencesCell = ViewBindings.findChildViewById(rootView, id);
      if (manageNotificationPreferencesCell == null) {
        break missingId;
      }

      id = R.id.newPasswordCell;
      InputTextCell newPasswordCell = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordCell == null) {
        break missingId;
      }

      id = R.id.newPasswordErrorCell;
      NoticeCell newPasswordErrorCell = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordErrorCell == null) {
        break missingId;
      }

      id = R.id.newPasswordRepeatCell;
      InputTextCell newPasswordRepeatCell = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRepeatCell == null) {
        break missingId;
      }

      id = R.id.newPasswordRepeatErrorCell;
      NoticeCell newPasswordRepeatErrorCell = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRepeatErrorCell == null) {
        break missingId;
      }

      // Every argument here is non-null, since each was checked above, and content and rootView
      // both receive the root.
      return new ActivitySettingsInnerContentsBinding((NestedScrollView) rootView, closeAccountCell,
          content, emailCell, emailErrorCell, manageNotificationPreferencesCell, newPasswordCell,
          newPasswordErrorCell, newPasswordRepeatCell, newPasswordRepeatErrorCell);
    }
    // Worked case: with emailErrorCell and newPasswordCell both absent, the break after the
    // emailErrorCell check leaves id set to that id. newPasswordCell is never looked up, so the
    // message names only emailErrorCell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
