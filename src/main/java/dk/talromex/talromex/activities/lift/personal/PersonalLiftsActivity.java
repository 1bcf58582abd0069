/*
 * Shows one user's upcoming rides in a search-results list and opens a ride's details when one is
 * tapped. afterViews unwraps the user from the intent, starts a background fetch of that user's
 * rides from the current time onward, then builds the SearchResultsViewModel and binds it to the
 * view. When the fetch finishes, its onPostExecute either hands the rides to that view model or
 * switches the view to its empty state. The list type depends on whether the shown user is the
 * signed-in user.
 */
package dk.talromex.talromex.activities.lift.personal;

import android.content.Intent;
import android.os.AsyncTask;
import androidx.core.app.ActivityCompat;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.lift.search.LiftDetailsSearchActivity;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.UserLiftsRequest;
import dk.talromex.talromex.viewmodels.ride.items.LiftAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.search.SearchResultsViewModel;
import dk.talromex.talromex.views.ride.search.SearchResultsView;

import java.io.IOException;
import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_lifts_personal)
public class PersonalLiftsActivity extends ModalActivity {
    public static final String EXTRA_USER = "extra_user";

    @ViewById(R.id.view_ride_search_results)
    SearchResultsView searchResultsView;

    User user;
    private SearchResultsViewModel searchResultsViewModel;

    @AfterViews
    void afterViews() {
        prepareActionBar();

        Calendar fromTime = Calendar.getInstance();
        user = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_USER));

        // The fetch is started before searchResultsViewModel is assigned. This works because
        // onPostExecute is posted to the main thread, which is still running afterViews, so the
        // field is set before any result arrives.
        getUserRides(fromTime, user);
        SearchResultsViewModel.Type searchResultsType = SearchResultsViewModel.Type.MY_LIFTS;
        // Viewing your own profile gives MY_LIFTS; any other user's id gives SEARCH_LIFTS.
        if (user.getId() != getCurrentUser().getId()) {
            searchResultsType = SearchResultsViewModel.Type.SEARCH_LIFTS;
        }

        searchResultsViewModel = new SearchResultsViewModel(new SearchResultsViewModel.OnRideChosenListener() {
            @Override
            public void onRideChosen(Ride ride, View rideView) {
                startRideDetailsActivity(ride, rideView);
            }
        }, new LiftAgentCreateItemViewModel.OnCreateLiftagentListener() {
            @Override
            public void onCreateLiftagent() {

            }
        }, null, false, searchResultsType);
        searchResultsViewModel.bind(searchResultsView);
    }

    private void getUserRides(final Calendar fromTime, final User user) {
        new AsyncTask<Void, Void, Ride[]>() {
            @Override
            protected Ride[] doInBackground(Void... params) {
                try {
                    Server endpoint = Server.INSTANCE;
                    Ride[] ridesFromUser = UserLiftsRequest.getRides(endpoint.getEndPoint(PersonalLiftsActivity.this), getToken(), user.getId(), fromTime, true);
                    // An empty array becomes null, so "no rides" and a network failure both reach
                    // the empty-state branch in onPostExecute.
                    return ridesFromUser.length > 0 ? ridesFromUser : null;
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Ride[] rides) {
                super.onPostExecute(rides);

                if (rides != null) {
                    searchResultsViewModel.updateRides(rides);
                } else {
                    // Both failures and zero rides land here; the list is never updated with an
                    // empty array.
                    searchResultsView.setState(false);
                }
            }

        }.execute();
    }

    /**
     * Wraps the chosen ride with Parceler under the "extra_ride" key and starts the details screen
     * with no transition options.
     */
    private void startRideDetailsActivity(Ride ride, View view) {
        Intent intent = new Intent(this, LiftDetailsSearchActivity.class);
        intent.putExtra("extra_ride", Parcels.wrap(ride));

        ActivityCompat.startActivity(this, intent, null);
    }
}
