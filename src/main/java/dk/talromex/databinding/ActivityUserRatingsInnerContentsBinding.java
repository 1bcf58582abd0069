/*
 * Binds the user-ratings layout, a LinearLayout root holding a Material TabLayout and a
 * ViewPager2. inflate creates the tree, and bind looks up both children, returning the holder or
 * throwing with the first missing id.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dk.talromex.R;

public final class ActivityUserRatingsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ratingsTabsTabLayout;

  /**
   * This class does not connect the pager to the tab layout; it only holds both references.
   */
  @NonNull
  public final ViewPager2 ratingsTabsViewPager;

  private ActivityUserRatingsInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout ratingsTabsTabLayout, @NonNull ViewPager2 ratingsTabsViewPager) {
    this.rootView = rootView;
    this.ratingsTabsTabLayout = ratingsTabsTabLayout;
    this.ratingsTabsViewPager = ratingsTabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRatingsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRatingsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_user_ratings_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRatingsInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ratingsTabsTabLayout;
      // Searched below the root. If this view is absent, the pager is not looked up and the
      // message names this id.
      TabLayout ratingsTabsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingsTabsTabLayout == null) {
        break missingId;
      }

      id = R.id.ratingsTabsViewPager;
      ViewPager2 ratingsTabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ratingsTabsViewPager == null) {
        break missingId;
      }

      // Both children are set when this runs, and the LinearLayout cast throws ClassCastException
      // for any other root type.
      return new ActivityUserRatingsInnerContentsBinding((LinearLayout) rootView,
          ratingsTabsTabLayout, ratingsTabsViewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
