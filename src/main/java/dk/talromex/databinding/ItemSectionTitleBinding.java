/*
 * Binds a layout whose only view is its SectionTitle root. Whether the view comes from inflate or
 * is passed in, bind checks it is not null and casts it, so the binding always wraps one
 * SectionTitle.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.SectionTitle;

/**
 * Holds typed references to the views of the item_section_title layout, each looked up once in bind.
 */
public final class ItemSectionTitleBinding implements ViewBinding {
  @NonNull
  private final SectionTitle rootView;

  private ItemSectionTitleBinding(@NonNull SectionTitle rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SectionTitle getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_title, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Other root types throw ClassCastException.
    return new ItemSectionTitleBinding((SectionTitle) rootView);
  }
}
