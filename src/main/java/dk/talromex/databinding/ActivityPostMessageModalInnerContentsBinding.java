/*
 * Binds the activity_post_message_modal_inner_contents layout, whose root is a NestedScrollView,
 * to typed fields for a footnote text, a message editor and a notice cell. inflate builds the
 * layout and passes it to bind; bind looks up the three children by id, throws naming the first
 * one missing, and otherwise hands them to the private constructor.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.NoticeCell;

public final class ActivityPostMessageModalInnerContentsBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView footnoteTextView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final NoticeCell noticeCell;

  /**
   * Refers to the same object as rootView: bind passes the root in both positions, so the
   * scrolling view is the root itself and not a child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public static ActivityPostMessageModalInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostMessageModalInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; the parent, when given,
    // only shapes its layout parameters and is attached below.
    final View view = inflater.inflate(R.layout.activity_post_message_modal_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ActivityPostMessageModalInnerContentsBinding.bind(view);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  private ActivityPostMessageModalInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView footnoteTextView, @NonNull EditText messageEditText,
      @NonNull NoticeCell noticeCell, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.footnoteTextView = footnoteTextView;
    this.messageEditText = messageEditText;
    this.noticeCell = noticeCell;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityPostMessageModalInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footnoteTextView;
      TextView footnoteTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footnoteTextView == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.noticeCell;
      NoticeCell noticeCell = (NoticeCell) ViewBindings.findChildViewById(rootView, id);
      if (noticeCell == null) {
        break missingId;
      }

      // No lookup is done for scrollView because the root is reused; this cast fails with
      // ClassCastException if bind receives anything other than a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new ActivityPostMessageModalInnerContentsBinding((NestedScrollView) rootView,
          footnoteTextView, messageEditText, noticeCell, scrollView);
    }
    // id still holds the last id tried, so a missing message editor produces a message ending in
    // id/messageEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
