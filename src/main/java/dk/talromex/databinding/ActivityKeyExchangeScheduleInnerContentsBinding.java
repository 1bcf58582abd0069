/*
 * Binds the activity_key_exchange_schedule_inner_contents layout, a NestedScrollView holding two
 * section titles, a text cell, a notice cell and a list of days, to typed final fields. inflate
 * builds the tree detached, attaches it to a parent only on request, and hands the root to bind.
 * bind requires all five child views, checking them in a fixed order and throwing with the
 * resource name of the first missing one. Every field of a binding it returns is therefore
 * non-null.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.AppResources;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityKeyExchangeScheduleInnerContentsBinding implements ViewBinding {
  /**
   * bind casts the given root to NestedScrollView, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SectionTitle availabilityTitle;

  @NonNull
  public final RecyclerView daysListView;

  @NonNull
  public final TextCell instructionsTextCell;

  @NonNull
  public final SectionTitle instructionsTitle;

  @NonNull
  public final NoticeCell multipleCarsNoticeCell;

  /**
   * Private, and reached only through bind after its checks have passed.
   */
  private ActivityKeyExchangeScheduleInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull SectionTitle availabilityTitle, @NonNull RecyclerView daysListView,
      @NonNull TextCell instructionsTextCell, @NonNull SectionTitle instructionsTitle,
      @NonNull NoticeCell multipleCarsNoticeCell) {
    this.rootView = rootView;
    this.availabilityTitle = availabilityTitle;
    this.daysListView = daysListView;
    this.instructionsTextCell = instructionsTextCell;
    this.instructionsTitle = instructionsTitle;
    this.multipleCarsNoticeCell = multipleCarsNoticeCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyExchangeScheduleInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyExchangeScheduleInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(AppResources.layout.activity_key_exchange_schedule_inner_contents, parent,
        false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyExchangeScheduleInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // availabilityTitle is checked first, so it is the view reported when several are missing.
      SectionTitle availabilityTitle = ViewBindings.findChildViewById(rootView, AppResources.id.availabilityTitle);
      if (availabilityTitle == null) {
        id = AppResources.id.availabilityTitle;
        break missingId;
      }

      RecyclerView daysListView = ViewBindings.findChildViewById(rootView, AppResources.id.daysListView);
      if (daysListView == null) {
        id = AppResources.id.daysListView;
        break missingId;
      }

      TextCell instructionsTextCell = ViewBindings.findChildViewById(rootView, AppResources.id.instructionsTextCell);
      if (instructionsTextCell == null) {
        id = AppResources.id.instructionsTextCell;
        break missingId;
      }

      SectionTitle instructionsTitle = ViewBindings.findChildViewById(rootView, AppResources.id.instructionsTitle);
      if (instructionsTitle == null) {
        id = AppResources.id.instructionsTitle;
        break missingId;
      }

      // Checked last: its absence is reported only when the other four views were all found.
      NoticeCell multipleCarsNoticeCell = ViewBindings.findChildViewById(rootView, AppResources.id.multipleCarsNoticeCell);
      if (multipleCarsNoticeCell == null) {
        id = AppResources.id.multipleCarsNoticeCell;
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityKeyExchangeScheduleInnerContentsBinding((NestedScrollView) rootView,
          availabilityTitle, daysListView, instructionsTextCell, instructionsTitle,
          multipleCarsNoticeCell);
    }
    // Resolves the ID to its full resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
