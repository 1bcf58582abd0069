/*
 * The bookings page of MainActivity. Each view creation returns a fresh, empty SearchResultsView,
 * and the page title comes from its string resource.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.views.ride.search.SearchResultsView;

/**
 * The page of the user's bookings, shown in a search results view.
 */
public class BookingsFragment extends NavigatorFragment {

    /**
     * Returns a new page.
     */
    public static BookingsFragment newInstance(User user, String token) {
        return new BookingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is made each time the view is created, so nothing carries over from an
        // earlier view.
        return new SearchResultsView(inflater.getContext(), null);
    }

    @Override
    public int getTitleResourceId() {
        return R.string.sidemenu_bookings;
    }
}
