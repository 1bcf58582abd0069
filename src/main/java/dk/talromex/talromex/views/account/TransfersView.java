/*
 * Lists transfers in a RecyclerView with sticky section headers, and shows a delayed loading
 * animation until the caller reports an outcome. Rows go into one RecyclerAdapter and headers into
 * a StickyHeaderRecyclerAdapter that wraps it, and the sticky decoration reads both.
 * Swipe-to-refresh stays disabled until setupRefresh supplies a listener. setState ends the
 * loading: success hides the loader, and failure switches it to a failed state.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.os.AsyncTask;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.collections.adapters.RecyclerAdapter;
import dk.brarono.library.collections.adapters.StickyHeaderRecyclerAdapter;
import dk.brarono.library.viewmodel.ViewModel;

public class TransfersView extends FrameLayout {

    @InjectView(R.id.list_results)  RecyclerView listResults;

    @InjectView(R.id.loader)        TaskAnimatorView loader;
    @InjectView(R.id.layout_loader) View layoutLoader;

    @InjectView(R.id.layoutRefresh) SwipeRefreshLayout layoutRefresh;

    /**
     * The same instance backs the list, the header adapter and the decoration, so adding or
     * clearing here affects all three.
     */
    RecyclerAdapter adapter;
    StickyHeaderRecyclerAdapter headerAdapter;

    public TransfersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_ride_search_results, this);
        ButterKnife.inject(this);

        adapter = new RecyclerAdapter<>(context);
        // Stable ids must be set before the adapter is attached to the RecyclerView. Once
        // observers are registered, RecyclerView rejects this call with an exception.
        adapter.setHasStableIds(true);
        headerAdapter = new StickyHeaderRecyclerAdapter<>(adapter);

        listResults.setLayoutManager(new LinearLayoutManager(context));
        listResults.setAdapter(adapter);

        // The decoration draws headers taken from headerAdapter over the list, and locates rows
        // through adapter.
        StickyHeadersItemDecoration decoration = new StickyHeadersBuilder()
                .setAdapter(adapter)
                .setRecyclerView(listResults)
                .setStickyHeadersAdapter(headerAdapter, false)
                .build();

        listResults.addItemDecoration(decoration);

        loader.setAnimationType(getContext(), TaskAnimatorView.AnimationType.SEARCH);
        startLoaderDelayed();

        layoutRefresh.setEnabled(false);
    }

    public void setupRefresh(SwipeRefreshLayout.OnRefreshListener onRefreshListener){
        layoutRefresh.setEnabled(true);
        layoutRefresh.setProgressBackgroundColor(R.color.blue_dark);
        layoutRefresh.setColorSchemeResources(R.color.background_white, R.color.blue_light);
        layoutRefresh.setOnRefreshListener(onRefreshListener);
    }

    public void setRefreshing(boolean refreshing){
        layoutRefresh.setRefreshing(refreshing);
    }

    /**
     * addItem, addHeader and removeItems never call this themselves, so call it after a batch of
     * changes to redraw the list.
     */
    public void notifyDatasetChanged(){
        adapter.notifyDataSetChanged();
    }

    public <T extends ViewModel & Categorizable> void addItem(T item){
        adapter.add(item);
    }

    public <T extends ViewModel & Categorizable> void addHeader(T header){
        headerAdapter.addHeader(header);
    }

    public void removeItems(){
        adapter.clear();
    }

    // Shows the loader with a fade-in after a short delay
    private void startLoaderDelayed(){
        // Sleeps 500 ms on a background thread, then fades in on the UI thread. A load that calls
        // setState(true) within that half second never shows the loader.
        new AsyncTask<Void,Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                try{
                    Thread.sleep(500);
                }catch(Throwable e){}
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // setState(true) already hid the loader; don't bring it back.
                if (loader.getVisibility() == GONE) return;

                Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow);
                layoutLoader.startAnimation(fadeInAnimation);

                // layoutLoader is made visible only here. Until then it keeps the visibility the
                // layout gives it.
                layoutLoader.setVisibility(VISIBLE);
                loader.start();
            }
        }.execute();
    }

    /**
     * Success hides only the loader, and a delayed start that has not yet run is then skipped.
     * Failure keeps the loader showing the FAILED state.
     */
    public void setState(boolean success) {
        // Success hides only the loader animation and leaves layoutLoader untouched.
        if(success){
            loader.setVisibility(GONE);
        }else{
            loader.setState(TaskAnimatorView.State.FAILED);
        }
    }
}
