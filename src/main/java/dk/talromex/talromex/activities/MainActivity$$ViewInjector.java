package dk.talromex.talromex.activities;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewInjector {
  /**
   * Generated: both views are required, so the layout must contain toolbar and text_unread.
   */
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.activities.MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.text_unread, "field 'textUnread'");
    target.textUnread = (TextView) view;
  }

  /**
   * Clears both view references so the views are not held.
   */
  public static void reset(dk.talromex.talromex.activities.MainActivity target) {
    target.toolbar = null;
    target.textUnread = null;
  }
}
