/*
 * Wraps the inflated activity_login_inner_contents layout: a ScrollView root holding two
 * InputTextCell views, a NoticeCell and an error TextView, each exposed as a final public field.
 * inflate passes the new root to bind, which requires all four views and otherwise throws naming
 * the first one absent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import dk.talromex.R;
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.NoticeCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginInnerContentsBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * emailCell and passwordCell share the InputTextCell type, so their order in the constructor and
   * in bind's call must stay aligned or the two fields silently swap.
   */
  public final InputTextCell emailCell;

  public final NoticeCell emailNoticeCell;

  public final TextView errorMessageView;

  public final InputTextCell passwordCell;

  private ActivityLoginInnerContentsBinding(ScrollView rootView, InputTextCell emailCell,
      NoticeCell emailNoticeCell, TextView errorMessageView, InputTextCell passwordCell) {
    this.rootView = rootView;
    this.emailCell = emailCell;
    this.emailNoticeCell = emailNoticeCell;
    this.errorMessageView = errorMessageView;
    this.passwordCell = passwordCell;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityLoginInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. addView then attaches only when asked,
    // so the binding's root is the inflated ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginInnerContentsBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order is emailCell, emailNoticeCell, errorMessageView, passwordCell. With both the
      // notice cell and the password cell missing, the exception names only emailNoticeCell.
      id = R.id.emailCell;
      InputTextCell emailCell = (InputTextCell) ViewBindings.findChildViewById(rootView, id);
      if (emailCell == null) {
        break missingId;
      }

      id = R.id.emailNoticeCell;
      NoticeCell emailNoticeCell = (NoticeCell) ViewBindings.findChildViewById(rootView, id);
      if (emailNoticeCell == null) {
        break missingId;
      }

      id = R.id.errorMessageView;
      TextView errorMessageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.passwordCell;
      InputTextCell passwordCell = (InputTextCell) ViewBindings.findChildViewById(rootView, id);
      if (passwordCell == null) {
        break missingId;
      }

      return new ActivityLoginInnerContentsBinding((ScrollView) rootView, emailCell, emailNoticeCell,
          errorMessageView, passwordCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
