package dk.talromex.talromex.activities;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.maps.MapsInitializer;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.push.UnreadNotifier;
import dk.talromex.talromex.fragments.main.AccountFragment;
import dk.talromex.talromex.fragments.main.rides.BookingsFragment;
import dk.talromex.talromex.fragments.main.rides.CreateLiftFragment;
import dk.talromex.talromex.fragments.main.rides.LiftAgentsFragment;
import dk.talromex.talromex.fragments.main.rides.MyLiftsFragment;
import dk.talromex.talromex.fragments.main.rides.SearchLiftFragment;
import dk.talromex.talromex.fragments.main.rides.StreamsFragment;
import dk.talromex.talromex.fragments.navigation.NavigationDrawerFragment;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.push.CloudMessagingActivity;
import dk.talromex.talromex.utils.TypefaceSpan;

/**
 * Hosts the pages as fragments indexed by the PAGE constants. Once a page is created it is kept
 * and shown or hidden rather than replaced.
 */
public class MainActivity extends CloudMessagingActivity
        implements NavigationDrawerFragment.NavigationDrawerCallbacks, UnreadNotifier.OnUnreadUpdateListener {

    public static final String EXTRA_START_PAGE = "extra_start_page";

    /**
     * Every page index must be below the array length of 8; index 1 has no page.
     */
    public static final int PAGE_ACCOUNT = 0;
    public static final int PAGE_SEARCH_LIFT = 2;
    private static final int DEFAULT_START_PAGE = PAGE_SEARCH_LIFT;
    public static final int PAGE_LIFT_AGENTS = 3;
    public static final int PAGE_BOOKINGS = 4;
    public static final int PAGE_CREATE_LIFT = 5;
    public static final int PAGE_MY_LIFTS = 6;
    public static final int PAGE_CONVERSATIONS = 7;

	NavigationDrawerFragment mNavigationDrawerFragment;

    private FragmentListener fragmentListener;

    /**
     * Covers indices 0 to 7; a page above 7 needs a bigger array.
     */
    private NavigatorFragment[] activeFragments = new NavigatorFragment[8];

    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.text_unread) TextView textUnread;

    private int currentFragmentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.inject(this);

        int startPage = getIntent().getIntExtra(EXTRA_START_PAGE, DEFAULT_START_PAGE);

        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getFragmentManager().findFragmentById(R.id.navigation_drawer);
        mNavigationDrawerFragment.setUser(getCurrentUser());

        MapsInitializer.initialize(this);
        prepareActionBar();

        mNavigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
        mNavigationDrawerFragment.selectItem(startPage);
    }

    /**
     * Creates each page lazily, capturing the user and token at that moment. An index with no case
     * returns null, and an index of 8 or more throws.
     */
    public NavigatorFragment getFragment(int index) {
        NavigatorFragment f = activeFragments[index];
        if (f == null) {
            switch (index) {
                case PAGE_ACCOUNT:
                    activeFragments[index] = AccountFragment.newInstance(getCurrentUser(), getToken());
                    break;
                case PAGE_SEARCH_LIFT:
                    activeFragments[index] = SearchLiftFragment.newInstance(getCurrentUser(), getToken());
                    break;
                case PAGE_LIFT_AGENTS:
                    activeFragments[index] = LiftAgentsFragment.newInstance(getCurrentUser(), getToken());
                    break;
                case PAGE_BOOKINGS:
                    activeFragments[index] = BookingsFragment.newInstance(getCurrentUser(), getToken());
                    break;
                case PAGE_CREATE_LIFT:
                    activeFragments[index] = CreateLiftFragment.newInstance(getCurrentUser(), getToken());
                    break;
                case PAGE_MY_LIFTS:
                    activeFragments[index] = MyLiftsFragment.newInstance(getCurrentUser(), getToken());
                    break;
                case PAGE_CONVERSATIONS:
                    activeFragments[index] = StreamsFragment.newInstance(getCurrentUser(), getToken());
                    break;
            }
            f = activeFragments[index];
        }
        return f;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Gives the account page a user reread from storage, bypassing the cached one.
        AccountFragment accountFragment = (AccountFragment) activeFragments[PAGE_ACCOUNT];
        if (accountFragment != null) {
            accountFragment.setNewUser(forceReloadUser());
        }
        mNavigationDrawerFragment.setUser(getCurrentUser());
        // Registered on resume and removed on pause, so updates arrive only while visible.
        UnreadNotifier.INSTANCE.addOnUnreadUpdateListener(this, Server.INSTANCE.getEndPoint(this), getToken());
        UnreadNotifier.INSTANCE.updateUnread(Server.INSTANCE.getEndPoint(this), getToken());
    }

    @Override
    protected void onPause() {
        super.onPause();
        UnreadNotifier.INSTANCE.removeOnUnreadUpdateListener(this);
    }

    private void switchToFragment(int position) {
        FragmentManager fragmentManager = getFragmentManager();

        NavigatorFragment newFragment = getFragment(position);
        newFragment.onNavigatedTo();
        String title = getString(newFragment.getTitleResourceId());
        SpannableString s = new SpannableString(title);
        s.setSpan(new TypefaceSpan(this, "Raleway-SemiBold.ttf"), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(s);
        } else {
            setTitle(s);
        }
        
        // An existing tag means the page was already added and only needs showing. Otherwise it is
        // added, and the current page is hidden unless this is the first switch.
        if (fragmentManager.findFragmentByTag("fragment_" + position) != null && currentFragmentIndex != -1) {
            // The outgoing page is notified before the transaction commits.
            activeFragments[currentFragmentIndex].onNavigatedAway();
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.fade_in_fake, R.animator.fade_out).show(newFragment).hide(activeFragments[currentFragmentIndex]).commit();
        } else if (currentFragmentIndex != -1) {
            activeFragments[currentFragmentIndex].onNavigatedAway();
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.fade_in_fake, R.animator.fade_out).add(R.id.container, newFragment, "fragment_" + position).hide(activeFragments[currentFragmentIndex]).commit();
        } else {
            fragmentManager.beginTransaction().setCustomAnimations(R.animator.fade_in_fake, R.animator.fade_out).add(R.id.container, newFragment, "fragment_" + position).commit();
        }
        // Updated last, so the branches above still see the outgoing page.
        currentFragmentIndex = position;

    }
    
    public void switchPage(int position) {
    	// A page switched here notifies no ready listener.
    	this.fragmentListener = null;
    	switchToFragment(position);
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, FragmentListener fragmentListener) {
        // Reselecting the current page only closes the drawer.
        if (currentFragmentIndex != position) {
            this.fragmentListener = fragmentListener;
            switchToFragment(position);
        } else {
            mNavigationDrawerFragment.closeDrawer();
        }
    }

    @Override
    public void onSetAppTitle() {
        SpannableString s = new SpannableString(getResources().getString(R.string.app_name));
        s.setSpan(new TypefaceSpan(this, "Raleway-SemiBold.ttf"), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
    }

    @Override
    public void onUnreadUpdated(final int unreadCount) {
        // The update may arrive off the main thread, so views are touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (unreadCount > 0) {
                    textUnread.setText(String.valueOf(unreadCount));
                    textUnread.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the badge's layout space.
                    textUnread.setVisibility(View.INVISIBLE);
                }
                mNavigationDrawerFragment.setUnread(unreadCount);
            }
        });
    }

    public void onFragmentReady() {
        // Does nothing when no listener is set, for example after switchPage.
        if (fragmentListener != null)
            fragmentListener.onFragmentReady();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public interface FragmentListener {
        void onFragmentReady();
    }

}
