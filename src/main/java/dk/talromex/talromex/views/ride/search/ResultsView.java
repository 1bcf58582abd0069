/*
 * Shows ride search results in a RecyclerView inside a swipe-to-refresh layout, together with a
 * loading animation, an error panel and a panel for creating an agent. The constructor binds the
 * views, attaches a RecyclerAdapter and starts a 500 ms delay. After that delay the loader fades
 * in, unless setState has already reported an outcome. The host fills the list through addItem and
 * removeItems, then uses the notify methods to forward the matching change notices to the adapter.
 * Swipe refresh stays disabled until setupRefresh is called.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.os.AsyncTask;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.viewmodels.ride.items.LiftAgentCreateItemViewModel;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.items.CreateLiftagentView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.collections.adapters.RecyclerAdapter;
import dk.brarono.library.viewmodel.ViewModel;

public class ResultsView extends LinearLayout
{
    @InjectView(R.id.list_results)
    RecyclerView listResults;

    @InjectView(R.id.loader)
    TaskAnimatorView loader;

    @InjectView(R.id.layout_loader)
    View layoutLoader;

    @InjectView(R.id.layoutRefresh)
    SwipeRefreshLayout layoutRefresh;

    @InjectView(R.id.text_error_header)
    TextView textErrorHeader;

    @InjectView(R.id.text_error_message)
    TextView textErrorMessage;

    @InjectView(R.id.layout_error)
    View viewError;

    @InjectView(R.id.view_create_agent)
    CreateLiftagentView viewCreateAgent;

    RecyclerAdapter adapter;

    /**
     * Set to true by the first setState call and never set back to false here. It stops the
     * delayed loader from appearing once a result has arrived.
     */
    private boolean stateSet;

    public ResultsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        inflate(context, R.layout.view_ride_search_results, this);

        ButterKnife.inject(this);

        // The error panel shows only the "no data" title; the message line is hidden from the
        // start.
        textErrorMessage.setVisibility(View.GONE);
        textErrorHeader.setText(R.string.rideagent_list_no_data_title);

        adapter = new RecyclerAdapter(context);
        // Tells the RecyclerView that each item's id stays the same across data changes.
        adapter.setHasStableIds(true);

        listResults.setLayoutManager(new LinearLayoutManager(context));
        listResults.setAdapter(adapter);

        loader.setAnimationType(getContext(), TaskAnimatorView.AnimationType.SEARCH);
        startLoaderDelayed();

        // Swipe gestures do nothing until setupRefresh enables the layout and installs a listener.
        layoutRefresh.setEnabled(false);
    }

    public void setupRefresh(SwipeRefreshLayout.OnRefreshListener onRefreshListener)
    {
        layoutRefresh.setEnabled(true);
        layoutRefresh.setProgressBackgroundColor(R.color.blue_dark);
        layoutRefresh.setColorSchemeResources(R.color.background_white, R.color.blue_light);
        layoutRefresh.setOnRefreshListener(onRefreshListener);
    }

    public void removeItems()
    {
        adapter.clear();
    }

    public <T extends ViewModel & Categorizable> void addItem(T item)
    {
        adapter.add(item);
    }

    public void notifyDatasetChanged()
    {
        adapter.notifyDataSetChanged();
    }

    public void notifyItemInserted(int position)
    {
        adapter.notifyItemInserted(position);
    }

    /**
     * Sleeps on a background thread and then runs onPostExecute on the UI thread. A search that
     * finishes within about half a second therefore never shows the loader. If the sleep is
     * interrupted it ends early and the loader may appear sooner.
     */
    private void startLoaderDelayed()
    {
        (new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(Void... params)
            {
                try
                {
                    Thread.sleep(500);
                }
                catch (Throwable ignored)
                {

                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                super.onPostExecute(aVoid);

                // setState has already run, so showing the loader now would cover the result.
                if (stateSet)
                {
                    return;
                }

                loader.start();

                Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow);
                layoutLoader.startAnimation(fadeInAnimation);
                layoutLoader.setVisibility(View.VISIBLE);
            }
        }).execute();
    }

    /**
     * Always stops the swipe refresh spinner. On success the loader and the error panel are
     * hidden, but layoutLoader keeps whatever visibility it has. On failure the error panel fades
     * in and the loader switches to its failed state.
     */
    public void setState(boolean success)
    {
        stateSet = true;

        layoutRefresh.setRefreshing(false);

        if (success)
        {
            loader.setVisibility(GONE);
            viewError.setVisibility(GONE);
        }
        else
        {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            viewError.startAnimation(fadeInAnimation);
            viewError.setVisibility(VISIBLE);
            loader.setState(TaskAnimatorView.State.FAILED);
        }
    }

    public void setRefreshing(boolean refreshing)
    {
        layoutRefresh.setRefreshing(refreshing);
    }

    /**
     * Makes the panel visible before binding, so the view model fills a panel that is already
     * shown.
     */
    public void setupAgentCreateView(LiftAgentCreateItemViewModel liftAgentCreateItemViewModel)
    {
        viewCreateAgent.setVisibility(VISIBLE);
        liftAgentCreateItemViewModel.bind(viewCreateAgent);
    }

    public void hideAgentCreateView()
    {
        viewCreateAgent.setVisibility(GONE);
    }
}
