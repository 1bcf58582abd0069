/*
 * Wraps one inflated fragment_section_footer_examples tree, exposing its NestedScrollView root, a
 * SectionFooter and a LinkSectionFooter. Both inflate overloads end in bind, and bind also accepts
 * a tree inflated elsewhere. bind looks up each child by id and calls the private constructor only
 * after both were found, so an instance never holds a null view.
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
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.SectionFooter;

/**
 * Holds typed references to the views of the fragment_section_footer_examples layout, each looked up once in bind.
 */
public final class FragmentSectionFooterExamplesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SectionFooter sectionFooter;

  @NonNull
  public final LinkSectionFooter linkSectionFooter;

  private FragmentSectionFooterExamplesBinding(@NonNull NestedScrollView rootView, @NonNull SectionFooter sectionFooter, @NonNull LinkSectionFooter linkSectionFooter) {
    this.rootView = rootView;
    this.sectionFooter = sectionFooter;
    this.linkSectionFooter = linkSectionFooter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that bind received, already cast to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentSectionFooterExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionFooterExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params,
    // and the attaching is done by hand below. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_section_footer_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionFooterExamplesBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.sectionFooter;
      SectionFooter sectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (sectionFooter == null) {
        break missingId;
      }

      id = R.id.linkSectionFooter;
      LinkSectionFooter linkSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (linkSectionFooter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentSectionFooterExamplesBinding((NestedScrollView) rootView, sectionFooter, linkSectionFooter);
    }
    // Reached only through a break. For example, if sectionFooter is found but linkSectionFooter
    // is absent, id is left at R.id.linkSectionFooter and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
