/*
 * Wraps one inflated fragment_section_title_examples tree and exposes its NestedScrollView root
 * and three SectionTitle views as non-null fields. Callers reach bind either through an inflate
 * overload or directly with a tree they inflated themselves. bind resolves the three children in
 * declaration order and builds the instance only when all are present; otherwise it throws, naming
 * the first absent id.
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
import dk.talromex.view.widget.component.SectionTitle;

/**
 * Holds typed references to the views of the fragment_section_title_examples layout, each looked up once in bind.
 */
public final class FragmentSectionTitleExamplesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SectionTitle sectionTitleWithActionListener;

  @NonNull
  public final SectionTitle sectionTitleWithQuestionMarkListener;

  @NonNull
  public final SectionTitle sectionTitleWithActionAndQuestionMarkListener;

  /**
   * Private, so only bind calls it, and only with views it has already checked for null.
   */
  private FragmentSectionTitleExamplesBinding(@NonNull NestedScrollView rootView, @NonNull SectionTitle sectionTitleWithActionListener, @NonNull SectionTitle sectionTitleWithQuestionMarkListener, @NonNull SectionTitle sectionTitleWithActionAndQuestionMarkListener) {
    this.rootView = rootView;
    this.sectionTitleWithActionListener = sectionTitleWithActionListener;
    this.sectionTitleWithQuestionMarkListener = sectionTitleWithQuestionMarkListener;
    this.sectionTitleWithActionAndQuestionMarkListener = sectionTitleWithActionAndQuestionMarkListener;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionTitleExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionTitleExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only lends layout params here. The
    // explicit addView below does the attaching, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_section_title_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionTitleExamplesBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the later lookups and the
    // constructor, and falls through to the throw after it.
    missingId: {
      id = R.id.sectionTitleWithActionListener;
      SectionTitle sectionTitleWithActionListener = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleWithActionListener == null) {
        break missingId;
      }

      id = R.id.sectionTitleWithQuestionMarkListener;
      SectionTitle sectionTitleWithQuestionMarkListener = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleWithQuestionMarkListener == null) {
        break missingId;
      }

      id = R.id.sectionTitleWithActionAndQuestionMarkListener;
      SectionTitle sectionTitleWithActionAndQuestionMarkListener = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleWithActionAndQuestionMarkListener == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView.
      return new FragmentSectionTitleExamplesBinding((NestedScrollView) rootView, sectionTitleWithActionListener, sectionTitleWithQuestionMarkListener, sectionTitleWithActionAndQuestionMarkListener);
    }
    // If the first two titles are present but sectionTitleWithActionAndQuestionMarkListener is
    // not, id still holds that third id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
