/*
 * The drawer's views are built in code, and PAGES with TITLES sets the order of the rows. The
 * user, unread count and picked page are kept in fields, so setUser, setUnread and selectItem work
 * before or after the view exists and are shown once it does. setUp must be called with the
 * activity's DrawerLayout and Toolbar before the drawer can be toggled or closed. A tap maps the
 * row position to its page number, then closes the drawer and calls back the activity.
 */
package dk.talromex.talromex.fragments.navigation;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.adapter.CustomAdapter;
import dk.talromex.talromex.entities.navigation.NavigationItem;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.views.navigation.NavigationItemRowView_;

/**
 * The navigation drawer of MainActivity: the signed-in user's name above the list of pages.
 * Picking a page closes the drawer and tells the activity (NavigationDrawerCallbacks), which the
 * hosting activity must implement. The conversations entry shows the unread count.
 */
public class NavigationDrawerFragment extends Fragment {

    /**
     * The activity gets the page number; this fragment always passes a null listener.
     */
    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position, MainActivity.FragmentListener fragmentListener);

        void onSetAppTitle();
    }

    /**
     * The pages in drawer order, as MainActivity numbers them, with their titles.
     */
    private static final int[] PAGES = {MainActivity.PAGE_ACCOUNT, MainActivity.PAGE_SEARCH_LIFT,
            MainActivity.PAGE_LIFT_AGENTS, MainActivity.PAGE_BOOKINGS, MainActivity.PAGE_CREATE_LIFT,
            MainActivity.PAGE_MY_LIFTS, MainActivity.PAGE_CONVERSATIONS};
    /**
     * Matched to PAGES by index: TITLES[i] is the title of PAGES[i]. Both arrays must keep the
     * same length and order.
     */
    private static final int[] TITLES = {R.string.sidemenu_account, R.string.sidemenu_seach_ride,
            R.string.sidemenu_ride_agents, R.string.sidemenu_bookings, R.string.sidemenu_create_ride,
            R.string.sidemenu_my_rides, R.string.conversations_title};

    /**
     * Null outside onAttach and onDetach, which is why selectItem checks it.
     */
    private NavigationDrawerCallbacks callbacks;
    private DrawerLayout drawerLayout;
    /**
     * The drawer panel view, found by id in setUp; closeDrawer uses it to close this exact panel.
     */
    private View fragmentContainerView;
    private ActionBarDrawerToggle drawerToggle;

    private TextView textUser;
    private ListView listPages;
    private CustomAdapter adapter;

    private User user;
    private int unread;
    /**
     * Holds a page number from MainActivity, not a row position; -1 means no page has been picked
     * yet.
     */
    private int selectedPage = -1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // NavigationDrawerCallbacks.
        callbacks = (NavigationDrawerCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(getResources().getColor(R.color.background_white));
        textUser = new TextView(inflater.getContext());
        // 16 dp turned into pixels; at a density of 2.0 the padding is 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textUser.setPadding(padding, padding, padding, padding);
        root.addView(textUser, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        listPages = new ListView(inflater.getContext());
        listPages.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // A height of 0 with weight 1 lets the list fill whatever height the name leaves.
        root.addView(listPages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        adapter = new CustomAdapter(inflater.getContext());
        // The rows are filled before the adapter is attached, so the list shows them at once.
        fillItems();
        listPages.setAdapter(adapter);
        listPages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is turned into the page number through PAGES. For example, row
                // 1 gives MainActivity.PAGE_SEARCH_LIFT.
                selectItem(PAGES[position]);
            }
        });
        // Shows a user set through setUser before the view was created.
        showUser();
        return root;
    }

    /**
     * Clears the adapter and rebuilds every row, because the unread count is part of a title.
     */
    private void fillItems() {
        adapter.clear();
        for (int i = 0; i < PAGES.length; i++) {
            String title = getString(TITLES[i]);
            if (PAGES[i] == MainActivity.PAGE_CONVERSATIONS && unread > 0) {
                // With unread at 3, the conversations row reads its title followed by " (3)"; a
                // count of 0 or less shows the plain title.
                title += " (" + unread + ")";
            }
            adapter.add(new NavigationItem(title), NavigationItemRowView_.class);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Hooks the drawer to the activity's toolbar (the toggle opens and closes it).
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.fragmentContainerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Matches the toggle icon to whether the drawer is open or closed.
        drawerToggle.syncState();
    }

    /**
     * Marks the page picked, closes the drawer and tells the activity. A page not in the drawer
     * is still passed on.
     */
    public void selectItem(int page) {
        // Stored so that setUnread can check the row again after it rebuilds the list.
        selectedPage = page;
        if (listPages != null) {
            for (int i = 0; i < PAGES.length; i++) {
                if (PAGES[i] == page) {
                    // Only the row whose entry in PAGES matches is checked; a page not in PAGES
                    // checks no row.
                    listPages.setItemChecked(i, true);
                }
            }
        }
        closeDrawer();
        if (callbacks != null) {
            callbacks.onNavigationDrawerItemSelected(page, null);
        }
    }

    public void closeDrawer() {
        // With no panel view, the drawer on the start edge is closed instead. Before setUp nothing
        // happens.
        if (drawerLayout != null && fragmentContainerView != null) {
            drawerLayout.closeDrawer(fragmentContainerView);
        } else if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    public void setUser(User user) {
        this.user = user;
        showUser();
    }

    private void showUser() {
        if (textUser != null) {
            textUser.setText(user == null ? "" : user.getName());
        }
    }

    /**
     * Stored even before the view exists, and used by the first fillItems.
     */
    public void setUnread(int unread) {
        this.unread = unread;
        if (adapter != null) {
            fillItems();
            // After the rows are rebuilt, the picked page's row is checked again so the highlight
            // stays on it.
            if (selectedPage >= 0) {
                for (int i = 0; i < PAGES.length; i++) {
                    if (PAGES[i] == selectedPage) {
                        listPages.setItemChecked(i, true);
                    }
                }
            }
        }
    }
}
