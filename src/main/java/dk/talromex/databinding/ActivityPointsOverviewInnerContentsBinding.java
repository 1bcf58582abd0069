/*
 * Binds the points overview layout, whose root is a NestedScrollView, to twelve typed views. bind
 * checks eleven ids in order and throws a NullPointerException carrying the resource name of the
 * first one missing. It reuses the root itself for rootLayout instead of looking that view up.
 * Both inflate overloads funnel into bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityPointsOverviewInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextCell inviteFriendsTextCell;

  @NonNull
  public final ButtonCell inviteYourFriendsButtonCell;

  @NonNull
  public final TextCell noPointsActivityTextCell;

  /**
   * Held as a plain TextView, so a view of any TextView subclass under this id is accepted.
   */
  @NonNull
  public final TextView numberOfPointsTextView;

  @NonNull
  public final RecyclerView pointsActivityListView;

  @NonNull
  public final SectionTitle pointsExpirationSectionTitle;

  @NonNull
  public final RecyclerView pointsExpiredListView;

  /**
   * The field name is camelCase, but bind finds this view under the snake_case id
   * points_overview_activity_title.
   */
  @NonNull
  public final SectionTitle pointsOverviewActivityTitle;

  @NonNull
  public final TextView pointsValueTextView;

  @NonNull
  public final ButtonCell readMoreButtonCell;

  /**
   * Same object as rootView and the value returned by getRoot. It is not found by lookup but taken
   * from the root cast in bind.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final ButtonCell viewAllPointsButtonCell;

  /**
   * The constructor is private, so every instance comes from bind with all twelve views already
   * checked.
   */
  private ActivityPointsOverviewInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextCell inviteFriendsTextCell,
      @NonNull ButtonCell inviteYourFriendsButtonCell, @NonNull TextCell noPointsActivityTextCell,
      @NonNull TextView numberOfPointsTextView, @NonNull RecyclerView pointsActivityListView,
      @NonNull SectionTitle pointsExpirationSectionTitle,
      @NonNull RecyclerView pointsExpiredListView, @NonNull SectionTitle pointsOverviewActivityTitle,
      @NonNull TextView pointsValueTextView, @NonNull ButtonCell readMoreButtonCell,
      @NonNull NestedScrollView rootLayout, @NonNull ButtonCell viewAllPointsButtonCell) {
    this.rootView = rootView;
    this.inviteFriendsTextCell = inviteFriendsTextCell;
    this.inviteYourFriendsButtonCell = inviteYourFriendsButtonCell;
    this.noPointsActivityTextCell = noPointsActivityTextCell;
    this.numberOfPointsTextView = numberOfPointsTextView;
    this.pointsActivityListView = pointsActivityListView;
    this.pointsExpirationSectionTitle = pointsExpirationSectionTitle;
    this.pointsExpiredListView = pointsExpiredListView;
    this.pointsOverviewActivityTitle = pointsOverviewActivityTitle;
    this.pointsValueTextView = pointsValueTextView;
    this.readMoreButtonCell = readMoreButtonCell;
    this.rootLayout = rootLayout;
    this.viewAllPointsButtonCell = viewAllPointsButtonCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsOverviewInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsOverviewInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at inflation, and attaching is done by addView, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_points_overview_inner_contents, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsOverviewInnerContentsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup first stores its id. For example, if pointsValueTextView is missing, the eight
    // earlier lookups have passed, id equals R.id.pointsValueTextView, and the break skips the
    // remaining steps, so the message names that view.
    missingId: {
      id = R.id.inviteFriendsTextCell;
      TextCell inviteFriendsTextCell = rootView.findViewById(id);
      if (inviteFriendsTextCell == null) {
        break missingId;
      }

      id = R.id.inviteYourFriendsButtonCell;
      ButtonCell inviteYourFriendsButtonCell = rootView.findViewById(id);
      if (inviteYourFriendsButtonCell == null) {
        break missingId;
      }

      id = R.id.noPointsActivityTextCell;
      TextCell noPointsActivityTextCell = rootView.findViewById(id);
      if (noPointsActivityTextCell == null) {
        break missingId;
      }

      id = R.id.numberOfPointsTextView;
      TextView numberOfPointsTextView = rootView.findViewById(id);
      if (numberOfPointsTextView == null) {
        break missingId;
      }

      id = R.id.pointsActivityListView;
      RecyclerView pointsActivityListView = rootView.findViewById(id);
      if (pointsActivityListView == null) {
        break missingId;
      }

      id = R.id.pointsExpirationSectionTitle;
      SectionTitle pointsExpirationSectionTitle = rootView.findViewById(id);
      if (pointsExpirationSectionTitle == null) {
        break missingId;
      }

      id = R.id.pointsExpiredListView;
      RecyclerView pointsExpiredListView = rootView.findViewById(id);
      if (pointsExpiredListView == null) {
        break missingId;
      }

      // The lookup must use the layout's snake_case spelling; the camelCase field name alone does
      // not identify this view.
      id = R.id.points_overview_activity_title;
      SectionTitle pointsOverviewActivityTitle = rootView.findViewById(id);
      if (pointsOverviewActivityTitle == null) {
        break missingId;
      }

      id = R.id.pointsValueTextView;
      TextView pointsValueTextView = rootView.findViewById(id);
      if (pointsValueTextView == null) {
        break missingId;
      }

      id = R.id.readMoreButtonCell;
      ButtonCell readMoreButtonCell = rootView.findViewById(id);
      if (readMoreButtonCell == null) {
        break missingId;
      }

      // The root is reused as rootLayout without a lookup, and id is left unchanged, so this step
      // never reaches the missing-id error. A root that is not a NestedScrollView throws
      // ClassCastException here.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      // This lookup runs after the cast, so a wrong root type fails before this last view is
      // searched for.
      id = R.id.viewAllPointsButtonCell;
      ButtonCell viewAllPointsButtonCell = rootView.findViewById(id);
      if (viewAllPointsButtonCell == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout, so getRoot() and rootLayout refer
      // to the same object.
      return new ActivityPointsOverviewInnerContentsBinding((NestedScrollView) rootView,
          inviteFriendsTextCell, inviteYourFriendsButtonCell, noPointsActivityTextCell,
          numberOfPointsTextView, pointsActivityListView, pointsExpirationSectionTitle,
          pointsExpiredListView, pointsOverviewActivityTitle, pointsValueTextView,
          readMoreButtonCell, rootLayout, viewAllPointsButtonCell);
    }
    // id still holds the id of the lookup that failed, because each step assigns it just before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
