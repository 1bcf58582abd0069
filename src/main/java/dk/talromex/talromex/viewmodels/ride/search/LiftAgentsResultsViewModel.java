/*
 * Fills a pull-to-refresh results list with one item per RideAgent, followed by an item that
 * offers to create a new agent. Whenever an agent array is given, even an empty one, the items are
 * built in an AsyncTask's background step. onPostExecute then runs on the UI thread, stops the
 * refresh spinner and swaps the items into the view. With a null array the list is left alone, and
 * the create item goes into a separate create view instead.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.os.AsyncTask;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.viewmodels.ride.items.LiftAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.LiftAgentItemViewModel;
import dk.talromex.talromex.views.ride.search.ResultsView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LiftAgentsResultsViewModel extends ViewModel<ResultsView>
{
	ResultsView liftAgentsResultsView;

	LiftAgentCreateItemViewModel.OnCreateLiftagentListener onCreateLiftagentListener;
	LiftAgentItemViewModel.OnLiftAgentChosenListener onLiftAgentChosenListener;
	SwipeRefreshLayout.OnRefreshListener onRefreshListener;

	/**
	 * String resource ids for the create item's header, message and action; they are set in the
	 * constructor and used in both branches of bind.
	 */
	private int searchHeaderResource;
	private int searchMessageResource;
	private int searchActionResource;

	RideAgent[] liftAgents;

	public LiftAgentsResultsViewModel(RideAgent[] liftAgents,
									  LiftAgentCreateItemViewModel.OnCreateLiftagentListener onCreateLiftagentListener,
									  LiftAgentItemViewModel.OnLiftAgentChosenListener onLiftAgentChosenListener,
									  SwipeRefreshLayout.OnRefreshListener onRefreshListener)
	{
		this.onCreateLiftagentListener = onCreateLiftagentListener;
		this.onLiftAgentChosenListener = onLiftAgentChosenListener;
		this.liftAgents = liftAgents;
		this.onRefreshListener = onRefreshListener;

		searchHeaderResource = R.string.rideagent_list_create_rideagent_title;
		searchMessageResource = R.string.rideagent_list_create_rideagent_description;
		searchActionResource = R.string.rideagent_create_action_title;
	}

	@Override
	public void bind(ResultsView liftAgentsResultsView)
	{
		this.liftAgentsResultsView = liftAgentsResultsView;
		this.liftAgentsResultsView.setupRefresh(onRefreshListener);

		final List<ViewModel> newItems = new ArrayList<>();

		// Only null selects the standalone create view; an empty array still takes the list path
		// and shows just the create item.
		boolean state = liftAgents != null;

		if (state)
		{

			liftAgentsResultsView.hideAgentCreateView();

			final Calendar cal = Calendar.getInstance();

			// This is always true inside this branch, so setState receives true whenever the list
			// path completes.
			final boolean hasAgents = state;
			new AsyncTask<RideAgent, Integer, Void>()
			{

				@Override
				protected Void doInBackground(RideAgent... liftAgents)
				{
					for (RideAgent liftAgent : liftAgents)
					{
						LiftAgentItemViewModel liftagentItemViewModel = new LiftAgentItemViewModel(liftAgentsResultsView.getContext(), liftAgent, onLiftAgentChosenListener);
						newItems.add(liftagentItemViewModel);
					}

					newItems.add(new LiftAgentCreateItemViewModel(onCreateLiftagentListener, cal, searchHeaderResource, searchMessageResource, searchActionResource));
					return null;
				}

				@Override
				protected void onPostExecute(Void aVoid)
				{
					super.onPostExecute(aVoid);

					liftAgentsResultsView.setRefreshing(false);
					liftAgentsResultsView.setState(hasAgents);
					// Clearing first makes each completed bind replace the earlier items rather
					// than add to them.
					liftAgentsResultsView.removeItems();

					for (ViewModel l : newItems)
					{
						liftAgentsResultsView.addItem(ViewUtils.castItemToVM(l));
					}

					liftAgentsResultsView.notifyDatasetChanged();
				}
			}.execute(liftAgents);
		}
		else
		{
			final Calendar cal = Calendar.getInstance();
			liftAgentsResultsView.setupAgentCreateView(new LiftAgentCreateItemViewModel(onCreateLiftagentListener, cal, searchHeaderResource, searchMessageResource, searchActionResource));
		}
	}
}
