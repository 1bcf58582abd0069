package dk.talromex.talromex.fragments.navigation;

import android.app.Fragment;

/**
 * A page of MainActivity, picked in the navigation drawer. The activity keeps each page once made
 * and shows or hides it; it tells the page when it is navigated to and away from, and titles the
 * action bar with getTitleResourceId.
 */
public abstract class NavigatorFragment extends Fragment {

    private boolean foreground;

    /**
     * The string resource of the page's title.
     */
    public abstract int getTitleResourceId();

    /**
     * Called when the page becomes the one shown.
     */
    public void onNavigatedTo() {
        foreground = true;
    }

    /**
     * Called when another page is shown in its place.
     */
    public void onNavigatedAway() {
        foreground = false;
    }

    /**
     * True from onNavigatedTo until onNavigatedAway.
     */
    public boolean isForeground() {
        return foreground;
    }
}
