/*
 * Wraps an inflated component_bottom_sheet tree, exposing its ConstraintLayout root and the
 * sheet's parts: a top bar, two divider sub-bindings, a NestedScrollView, a ConstraintLayout, a
 * FrameLayout, two ButtonCells and a SpinnerView. Both inflate overloads build the tree and call
 * bind, which resolves nine children by id in a fixed order. For the two dividers, bind first
 * finds the included view and then wraps it in its own DividerBinding. The instance is created
 * only when every lookup succeeds, so every public field is set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.BottomSheetTopBar;
import dk.talromex.view.widget.SpinnerView;
import dk.talromex.view.widget.component.ButtonCell;

/**
 * Holds typed references to the views of the component_bottom_sheet layout, each looked up once in bind.
 */
public final class ComponentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetTopBar bottomSheetTopBar;

  /**
   * This field is a binding of its own rather than a view, built by DividerBinding.bind from the
   * view carrying this id. Its views are reached through that binding.
   */
  @NonNull
  public final DividerBinding bottomSheetTopBarDividerBinding;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentsLayout;

  /**
   * A FrameLayout found by id. The fields hold references only, and nothing in this class adds
   * content to it.
   */
  @NonNull
  public final FrameLayout innerContentsLayoutContainer;

  /**
   * This is a second, independent DividerBinding, built the same way from the view with id
   * bottomDividerBinding.
   */
  @NonNull
  public final DividerBinding bottomDividerBinding;

  @NonNull
  public final ButtonCell actionButtonCell;

  @NonNull
  public final ButtonCell subActionButtonCell;

  @NonNull
  public final SpinnerView spinnerView;

  private ComponentBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull BottomSheetTopBar bottomSheetTopBar, @NonNull DividerBinding bottomSheetTopBarDividerBinding, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout contentsLayout, @NonNull FrameLayout innerContentsLayoutContainer, @NonNull DividerBinding bottomDividerBinding, @NonNull ButtonCell actionButtonCell, @NonNull ButtonCell subActionButtonCell, @NonNull SpinnerView spinnerView) {
    this.rootView = rootView;
    this.bottomSheetTopBar = bottomSheetTopBar;
    this.bottomSheetTopBarDividerBinding = bottomSheetTopBarDividerBinding;
    this.scrollView = scrollView;
    this.contentsLayout = contentsLayout;
    this.innerContentsLayoutContainer = innerContentsLayoutContainer;
    this.bottomDividerBinding = bottomDividerBinding;
    this.actionButtonCell = actionButtonCell;
    this.subActionButtonCell = subActionButtonCell;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params suited to
    // parent while returning the root itself. The manual addView below attaches it only when
    // requested.
    View root = inflater.inflate(R.layout.component_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Lookups run in the order bottomSheetTopBar, the top-bar divider, scrollView, contentsLayout,
    // innerContentsLayoutContainer, the bottom divider, actionButtonCell, subActionButtonCell,
    // spinnerView. The first null breaks out, so a layout missing both button cells reports only
    // actionButtonCell.
    missingId: {
      id = R.id.bottomSheetTopBar;
      BottomSheetTopBar bottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopBar == null) {
        break missingId;
      }

      id = R.id.bottomSheetTopBarDividerBinding;
      // The included divider is fetched as a plain View first, so its absence is reported with the
      // usual missing-view message before DividerBinding.bind is ever called on it.
      View bottomSheetTopBarDividerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopBarDividerBindingView == null) {
        break missingId;
      }
      // DividerBinding.bind runs before the later lookups. Any exception it throws propagates
      // directly and does not pass through the missing-view message at the end of this method.
      DividerBinding bottomSheetTopBarDividerBinding = DividerBinding.bind(bottomSheetTopBarDividerBindingView);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.contentsLayout;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.innerContentsLayoutContainer;
      FrameLayout innerContentsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayoutContainer == null) {
        break missingId;
      }

      id = R.id.bottomDividerBinding;
      View bottomDividerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerBindingView == null) {
        break missingId;
      }
      // This is the same pattern as the top-bar divider. If bottomDividerBinding is the first
      // missing id, the message names it, and the button and spinner lookups are skipped.
      DividerBinding bottomDividerBinding = DividerBinding.bind(bottomDividerBindingView);

      id = R.id.actionButtonCell;
      ButtonCell actionButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonCell == null) {
        break missingId;
      }

      id = R.id.subActionButtonCell;
      ButtonCell subActionButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (subActionButtonCell == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // Every child is non-null at this point. The cast still requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ComponentBottomSheetBinding((ConstraintLayout) rootView, bottomSheetTopBar, bottomSheetTopBarDividerBinding, scrollView, contentsLayout, innerContentsLayoutContainer, bottomDividerBinding, actionButtonCell, subActionButtonCell, spinnerView);
    }
    // id holds the value set just before the lookup that failed, so the resource name reported is
    // that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
