/*
 * Shows the signed-in user's own lifts in a SearchResultsView and opens a detail screen when one
 * is tapped. The view model is built and bound once the views exist. After that, every resume and
 * every pull-to-refresh fetches the rides on a background task. The result goes to the view model,
 * or the view gets setState(false) when nothing came back. The user and token stored by
 * newInstance are passed on to the detail activity.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.content.Intent;
import android.os.AsyncTask;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.lift.search.LiftDetailsSearchActivity;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.UserLiftsRequest;
import dk.talromex.talromex.viewmodels.ride.items.LiftAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.search.SearchResultsViewModel;
import dk.talromex.talromex.views.ride.search.SearchResultsView;

import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EFragment(R.layout.fragment_my_lifts)
public class MyLiftsFragment extends NavigatorFragment {

	@ViewById(R.id.view_ride_search_results)
	SearchResultsView searchResultsView;

	private User user;
	private String token;
	private SearchResultsViewModel searchResultsViewModel;

	/**
	 * The generated builder creates the annotated subclass, and the user and token are then held
	 * only as plain fields on that instance.
	 */
	public static MyLiftsFragment newInstance(User user, String token)
	{
		MyLiftsFragment fragment = MyLiftsFragment_.builder().build();
		fragment.user = user;
		fragment.token = token;
		return fragment;
	}

	@AfterViews
	void afterViews()
	{
		// The false argument and Type.MY_LIFTS go straight to the view model. The three listeners
		// send a tapped ride to the detail screen, the create-lift-agent item to MainActivity, and
		// a swipe to a fresh fetch.
		searchResultsViewModel = new SearchResultsViewModel(new SearchResultsViewModel.OnRideChosenListener()
		{
			@Override
			public void onRideChosen(Ride ride, View v)
			{
				startRideDetailsActivity(ride, v);
			}
		}, new LiftAgentCreateItemViewModel.OnCreateLiftagentListener()
		{
			@Override
			public void onCreateLiftagent()
			{
				((MainActivity) getActivity()).switchPage(5);
			}
		}, new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				Calendar calendar = Calendar.getInstance();
				getUserRides(calendar);
			}
		}, false, SearchResultsViewModel.Type.MY_LIFTS);

		searchResultsViewModel.bind(searchResultsView);
	}

	private void getUserRides(final Calendar calendar)
	{
		// The request runs off the main thread, and onPostExecute then touches the views back on
		// the main thread.
		new AsyncTask<Void, Void, Ride[]>()
		{
			@Override
			protected Ride[] doInBackground(Void... params)
			{
				try
				{
					Ride[] rides = UserLiftsRequest.getMyRides(Server.INSTANCE.getEndPoint(getActivity()), token);

					// An empty array and any exception both become null, so onPostExecute treats
					// "no rides" and "request failed" the same way.
					if (rides.length > 0)
					{
						return rides;
					}
					else
					{
						return null;
					}
				}
				catch (Exception e)
				{
					return null;
				}
			}

			@Override
			protected void onPostExecute(Ride[] rides)
			{
				super.onPostExecute(rides);
				// Non-null here always means at least one ride, because empty results were turned
				// into null above.
				if (rides != null)
				{
					searchResultsViewModel.updateRides(rides);
				}
				else
				{
					searchResultsView.setState(false);
				}
			}
		}.execute();
	}


	/**
	 * Fetches on every resume, including the first one, so the list is reloaded after returning
	 * from the detail screen.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		Calendar calendar = Calendar.getInstance();
		getUserRides(calendar);
	}

	/**
	 * The ride and user are wrapped with Parceler so they can travel as Intent extras, and the
	 * token goes as a plain string. is_my_ride is always true from this screen.
	 */
	private void startRideDetailsActivity(Ride ride, View view)
	{
        Intent intent = new Intent(getActivity(), LiftDetailsSearchActivity.class);
        intent.putExtra("extra_token", token);
        intent.putExtra("extra_local_user", Parcels.wrap(user));
        intent.putExtra("extra_ride", Parcels.wrap(ride));
        intent.putExtra("is_my_ride", true);
        ActivityCompat.startActivity(getActivity(), intent, null);
	}

	@Override
	public int getTitleResourceId()
	{
		return R.string.sidemenu_my_rides;
	}

}
