/*
 * The ride agents page of MainActivity. It returns a new ResultsView each time its view is
 * created, and the title comes from its string resource.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.views.ride.search.ResultsView;

/**
 * The page of the user's ride agents, shown in a results view.
 */
public class LiftAgentsFragment extends NavigatorFragment {

    public static LiftAgentsFragment newInstance(User user, String token) {
        return new LiftAgentsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No state is kept, so every view creation starts with a new, empty view.
        return new ResultsView(inflater.getContext(), null);
    }

    @Override
    public int getTitleResourceId() {
        return R.string.sidemenu_ride_agents;
    }
}
