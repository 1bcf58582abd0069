/*
 * Binds the fragment_notice_cell layout, a NestedScrollView holding one NoticeCell. Either inflate
 * overload inflates the layout and passes its top view to bind. bind looks the cell up by id and
 * stores it with the root, or throws a NullPointerException naming the id when the cell is absent.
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
import dk.talromex.view.widget.component.NoticeCell;

/**
 * Holds typed references to the views of the fragment_notice_cell layout, each looked up once in bind.
 */
public final class FragmentNoticeCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NoticeCell noticeCell;

  private FragmentNoticeCellBinding(@NonNull NestedScrollView rootView, @NonNull NoticeCell noticeCell) {
    this.rootView = rootView;
    this.noticeCell = noticeCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root that was passed to bind, so attaching or removing it moves the notice
    // cell with it.
    return rootView;
  }

  @NonNull
  public static FragmentNoticeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notice_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.noticeCell;
      NoticeCell noticeCell = ViewBindings.findChildViewById(rootView, id);
      if (noticeCell == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's NestedScrollView; a different root type throws
      // ClassCastException.
      return new FragmentNoticeCellBinding((NestedScrollView) rootView, noticeCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
