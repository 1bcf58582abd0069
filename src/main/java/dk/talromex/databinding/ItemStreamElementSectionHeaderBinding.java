/*
 * Exposes the item_stream_element_section_header layout's root, a StreamSectionHeaderCell, through
 * getRoot with its own type. Both inflate overloads inflate, optionally attach, and pass the root
 * to bind, which checks for null and casts.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamSectionHeaderCell;

/**
 * Holds typed references to the views of the item_stream_element_section_header layout, each looked up once in bind.
 */
public final class ItemStreamElementSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final StreamSectionHeaderCell rootView;

  private ItemStreamElementSectionHeaderBinding(@NonNull StreamSectionHeaderCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamSectionHeaderCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_stream_element_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementSectionHeaderBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, so null is caught here first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Other root types throw ClassCastException.
    return new ItemStreamElementSectionHeaderBinding((StreamSectionHeaderCell) rootView);
  }
}
