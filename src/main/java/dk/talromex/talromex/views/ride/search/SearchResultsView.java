/*
 * A search-results panel that shows view models in a RecyclerView with sticky category headers, a
 * loading animation, an error block and an optional create-agent action. The constructor inflates
 * the layout, binds the views, wires the item adapter and header decoration, and starts the loader
 * at once, so the panel shows loading until setState is called. Callers add headers and items,
 * notify the adapter, and then call setState with the outcome. setShowAction must be set before
 * setState(false) for the action view to appear. Pull-to-refresh stays disabled until setupRefresh
 * supplies a listener.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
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

import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import dk.talromex.talromex.R;
import dk.talromex.talromex.viewmodels.ride.items.LiftAgentCreateItemViewModel;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.items.CreateLiftagentView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.collections.adapters.RecyclerAdapter;
import dk.brarono.library.collections.adapters.StickyHeaderRecyclerAdapter;
import dk.brarono.library.viewmodel.ViewModel;

public class SearchResultsView extends LinearLayout {

    @InjectView(R.id.list_results)
    RecyclerView listResults;

    @InjectView(R.id.loader)
    TaskAnimatorView loader;

    @InjectView(R.id.layout_loader)
    View layoutLoader;

    @InjectView(R.id.layoutRefresh)
    SwipeRefreshLayout layoutRefresh;

    @InjectView(R.id.text_error_message)
    TextView textErrorMessage;

    @InjectView(R.id.text_error_header)
    TextView textErrorHeader;

    @InjectView(R.id.layout_error)
    View layoutError;

    @InjectView(R.id.view_create_agent)
    CreateLiftagentView viewCreateAgent;

    /**
     * Read only in the failure branch of setState, so changing it later has no effect on a panel
     * that is already showing an error.
     */
    private boolean showAction = false;

    RecyclerAdapter adapter;
    StickyHeaderRecyclerAdapter headerAdapter;
    StickyHeadersItemDecoration decoration;

    public SearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.inject, because injection looks up these ids
        // among the children it just added.
        inflate(context, R.layout.view_ride_search_results, this);
        ButterKnife.inject(this);

        adapter = new RecyclerAdapter(context);
        // Set before setAdapter below, because RecyclerView refuses a stable-ids change once an
        // observer is registered.
        adapter.setHasStableIds(true);
        // Header view models go into this wrapper, which draws them over the item list through the
        // decoration built below.
        headerAdapter = new StickyHeaderRecyclerAdapter(adapter);

        listResults.setLayoutManager(new LinearLayoutManager(context));
        listResults.setAdapter(adapter);
        // Kept in a field so that removeHeaders and addHeaders detach and reattach this same
        // instance.
        decoration = new StickyHeadersBuilder()
                .setAdapter(adapter)
                .setRecyclerView(listResults)
                .setStickyHeadersAdapter(headerAdapter, false)
                .build();
        listResults.addItemDecoration(decoration);

        loader.setAnimationType(getContext(), TaskAnimatorView.AnimationType.SEARCH);

        startLoaderDelayed();

        // Swipe gestures are ignored until setupRefresh enables the layout and gives it a
        // listener.
        layoutRefresh.setEnabled(false);
    }

    public void setupRefresh(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        layoutRefresh.setEnabled(true);
        layoutRefresh.setProgressBackgroundColor(R.color.blue_dark);
        layoutRefresh.setColorSchemeResources(R.color.background_white, R.color.blue_light);
        layoutRefresh.setOnRefreshListener(onRefreshListener);
    }

    public void setErrorMessage(int resource) {
        textErrorMessage.setText(resource);
    }

    public void setErrorHeader(int resource) {
        textErrorHeader.setText(resource);
    }

    public void removeHeaders() {
        listResults.removeItemDecoration(decoration);
    }

    /**
     * The constructor already attaches the decoration once, so call this only after removeHeaders.
     * Otherwise the same decoration is attached twice.
     */
    public void addHeaders() {
        listResults.addItemDecoration(decoration);
    }

    public void removeItems() {
        adapter.clear();
    }

    public void removeHeaderItems() {
    }

    /**
     * The bound requires a view model that is also Categorizable, so the header adapter can group
     * items under it.
     */
    public <T extends ViewModel & Categorizable> void addHeader(T viewModel) {
        headerAdapter.addHeader(viewModel);
    }

    public <T extends ViewModel & Categorizable> void addItem(T viewModel) {
        adapter.add(viewModel);
    }

    public void notifyDatasetChanged() {
        adapter.notifyDataSetChanged();
    }

    public void notifyItemInserted(int position) {
        adapter.notifyItemInserted(position);
    }

    private void startLoaderDelayed() {
        loader.start();
        Animation animFadeInSlow = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow);
        layoutLoader.startAnimation(animFadeInSlow);
        layoutLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Success hides the loader, error and action layouts. Failure fades in the error block, and
     * the action only when showAction is set, then switches the loader to its failed state while
     * leaving layoutLoader visible behind the error.
     */
    public void setState(boolean success) {
        if (success) {
            layoutLoader.setVisibility(GONE);
            layoutError.setVisibility(GONE);
            viewCreateAgent.setVisibility(GONE);
        } else {
            Animation animFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            layoutError.startAnimation(animFadeIn);
            layoutError.setVisibility(View.VISIBLE);

            if (showAction) {
                // Gives each view its own Animation instance, so the two fades run independently.
                Animation animFadeIn2 = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
                viewCreateAgent.startAnimation(animFadeIn2);
                viewCreateAgent.setVisibility(VISIBLE);
            }

            loader.setState(TaskAnimatorView.State.FAILED);
        }
    }

    /**
     * Fills the action view from the model. Whether the view is visible is still decided only by
     * setState and showAction.
     */
    public void setAction(LiftAgentCreateItemViewModel viewModel) {
        viewModel.bind(viewCreateAgent);
    }

    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }

    public void setRefreshing(boolean b) {
        layoutRefresh.setRefreshing(b);
    }
}
