/*
 * The page for offering a ride. It wraps a CreateQueryView and passes the fragment's lifecycle on
 * to that view's map. The map is given onCreate, onResume, onPause and onDestroy in step with the
 * fragment.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.views.ride.create.CreateQueryView;

/**
 * The page for offering a ride, shown in a create query view; its map gets the page's lifecycle.
 */
public class CreateLiftFragment extends NavigatorFragment {

    /**
     * Set in onCreateView, and needed by the later lifecycle calls to reach the map.
     */
    private CreateQueryView createQueryView;

    public static CreateLiftFragment newInstance(User user, String token) {
        return new CreateLiftFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        createQueryView = new CreateQueryView(inflater.getContext(), null);
        // The map view needs the saved state at creation so it can restore itself.
        createQueryView.getMapView().onCreate(savedInstanceState);
        return createQueryView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super so the map resumes together with the page.
        createQueryView.getMapView().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        createQueryView.getMapView().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy can run when no view was ever created, in which case the field is still null.
        if (createQueryView != null) {
            createQueryView.getMapView().onDestroy();
        }
    }

    @Override
    public int getTitleResourceId() {
        return R.string.sidemenu_create_ride;
    }
}
