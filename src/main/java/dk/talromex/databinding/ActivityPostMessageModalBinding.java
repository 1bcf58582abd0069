/*
 * Inflates or wraps the post-message modal layout and hands out typed references to its root and
 * six child views. Both inflate overloads funnel into bind. bind looks up each child by id in a
 * fixed order and builds the holder only when every lookup succeeds; otherwise it throws, naming
 * the first id not found. All references are final and set once in the private constructor.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.NoticeCell;

import androidx.viewbinding.ViewBinding;

public final class ActivityPostMessageModalBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout content;

  public final TextView footnoteTextView;

  public final EditText messageEditText;

  public final NoticeCell noticeCell;

  public final NestedScrollView scrollView;

  public final FixedButton sendMessageButton;

  private ActivityPostMessageModalBinding(LinearLayout rootView, LinearLayout content,
      TextView footnoteTextView, EditText messageEditText, NoticeCell noticeCell,
      NestedScrollView scrollView, FixedButton sendMessageButton) {
    this.rootView = rootView;
    this.content = content;
    this.footnoteTextView = footnoteTextView;
    this.messageEditText = messageEditText;
    this.noticeCell = noticeCell;
    this.scrollView = scrollView;
    this.sendMessageButton = sendMessageButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached.
   */
  public static ActivityPostMessageModalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPostMessageModalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply layout params without the inflater attaching the view;
    // attaching is done just below instead. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_post_message_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPostMessageModalBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the constructor, so reaching the code after
    // it means id holds the first missing id. For example, if content and footnoteTextView exist
    // but messageEditText does not, the error names messageEditText and the last three ids are
    // never searched.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footnoteTextView;
      TextView footnoteTextView = rootView.findViewById(id);
      if (footnoteTextView == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = rootView.findViewById(id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.noticeCell;
      NoticeCell noticeCell = rootView.findViewById(id);
      if (noticeCell == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      FixedButton sendMessageButton = rootView.findViewById(id);
      if (sendMessageButton == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityPostMessageModalBinding((LinearLayout) rootView, content, footnoteTextView,
          messageEditText, noticeCell, scrollView, sendMessageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
