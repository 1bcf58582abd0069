/*
 * Binds the fragment_search_inner_contents layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2 for the search tabs. inflate forwards the inflated root to bind, which looks up both
 * views by id and throws naming the first missing id, so a built binding holds no null field.
 * Linking the tabs to the pager is not done here.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout searchTabsTabLayout;

  @NonNull
  public final ViewPager2 searchTabsViewPager;

  private FragmentSearchInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout searchTabsTabLayout, @NonNull ViewPager2 searchTabsViewPager) {
    this.rootView = rootView;
    this.searchTabsTabLayout = searchTabsTabLayout;
    this.searchTabsViewPager = searchTabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the view is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.searchTabsTabLayout;
      TabLayout searchTabsTabLayout = rootView.findViewById(id);
      if (searchTabsTabLayout == null) {
        break missingId;
      }

      // Reached only when the tab layout was found, so if both ids are missing the message names
      // searchTabsTabLayout.
      id = R.id.searchTabsViewPager;
      ViewPager2 searchTabsViewPager = rootView.findViewById(id);
      if (searchTabsViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; it
      // comes after both lookups, so missing ids are reported first.
      return new FragmentSearchInnerContentsBinding((LinearLayout) rootView, searchTabsTabLayout,
          searchTabsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
