/*
 * Binds the fragment_internal_animations_overview layout, a FrameLayout root holding one
 * RecyclerView, for code that fills the list. Both inflate overloads finish in bind, which looks
 * the list up by id. bind throws a NullPointerException naming the id when the list is absent;
 * otherwise it stores the list with the root through the private constructor.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the fragment_internal_animations_overview layout, each looked up once in bind.
 */
public final class FragmentInternalAnimationsOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list is handed back as found; this binding sets no adapter or layout manager, so the
   * caller supplies them before any items can show.
   */
  @NonNull
  public final RecyclerView internalAnimationsList;

  private FragmentInternalAnimationsOverviewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView internalAnimationsList) {
    this.rootView = rootView;
    this.internalAnimationsList = internalAnimationsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternalAnimationsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalAnimationsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's FrameLayout rather than parent. With
    // attachToParent true, the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_internal_animations_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalAnimationsOverviewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.internalAnimationsList;
      // Returns null when nothing under rootView has this id, which leads to the break and the
      // error below.
      RecyclerView internalAnimationsList = ViewBindings.findChildViewById(rootView, id);
      if (internalAnimationsList == null) {
        break missingId;
      }

      return new FragmentInternalAnimationsOverviewBinding((FrameLayout) rootView, internalAnimationsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
