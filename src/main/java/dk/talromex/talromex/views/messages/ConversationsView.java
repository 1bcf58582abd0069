/*
 * Shows the list of conversations with pull-to-refresh, a loading animation and an archive button.
 * The constructor inflates the layout, binds the children, creates the RecyclerAdapter it owns and
 * hands it to the list, then starts in the loading state. Callers fill the adapter through
 * getAdapter and call notifyDataSetChanged. They end loading with setLoading(false) on success or
 * loadingFailed on error.
 */
package dk.talromex.talromex.views.messages;

import android.content.Context;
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

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.brarono.library.collections.adapters.RecyclerAdapter;

public class ConversationsView extends FrameLayout {

    /**
     * Created once in the constructor and shared with the list; getAdapter exposes this same
     * instance for callers to fill.
     */
    private RecyclerAdapter adapter;

    @InjectView(R.id.list_streams) RecyclerView listStreams;
    @InjectView(R.id.layoutRefresh) SwipeRefreshLayout layoutRefresh;
    @InjectView(R.id.loader) TaskAnimatorView loader;
    @InjectView(R.id.layout_loader) View layoutLoader;
    @InjectView(R.id.content) View content;
    @InjectView(R.id.button_archive) View buttonArchive;

    public ConversationsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_conversations, this);
        ButterKnife.inject(this);

        // Set up the RecyclerAdapter.
        adapter = new RecyclerAdapter<>(context);

        // Initialize the RecyclerView.
        listStreams.setLayoutManager(new LinearLayoutManager(context));
        listStreams.setAdapter(adapter);

        // Initialize the SwipeRefreshLayout colors.
        layoutRefresh.setProgressBackgroundColor(R.color.blue_dark);
        layoutRefresh.setColorSchemeResources(R.color.background_white, R.color.blue_light);

        // Initialize the loader.
        loader.setAnimationType(context, TaskAnimatorView.AnimationType.SEARCH);
        // The view therefore begins with the loader container showing and the loader animation
        // running until setLoading(false) is called.
        startLoaderDelayed();
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        layoutRefresh.setOnRefreshListener(listener);
    }

    public void setOnArchiveClickListener(OnClickListener listener) {
        buttonArchive.setOnClickListener(listener);
    }

    /**
     * Slides the archive button in from the bottom when true and out when false. In both cases the
     * visibility is set immediately rather than after the animation.
     */
    public void showArchiving(boolean value) {
        if (value) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_in_bottom);
            buttonArchive.startAnimation(animation);
            buttonArchive.setVisibility(VISIBLE);
        }
        else {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_out_bottom);
            buttonArchive.startAnimation(animation);
            buttonArchive.setVisibility(GONE);
        }
    }

    /**
     * True starts the loader and fades its container in, but does not hide the content. False
     * always stops the pull-to-refresh spinner. It hides the container and fades the content in
     * only while the container is not yet GONE, so repeated false calls only end the spinner.
     */
    public void setLoading(boolean value) {
        if (value) {
            loader.start();

            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow);
            layoutLoader.startAnimation(animation);
            layoutLoader.setVisibility(VISIBLE);
        }
        else {
            layoutRefresh.setRefreshing(false);

            if (layoutLoader.getVisibility() != View.GONE) {
                layoutLoader.setVisibility(View.GONE);

                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow);
                content.startAnimation(animation);
                content.setVisibility(VISIBLE);
            }
        }
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops the refresh spinner and puts the loader into its failed state; the loader container
     * stays visible, so the content is not shown.
     */
    public void loadingFailed() {
        if (layoutRefresh.isRefreshing()) {
            layoutRefresh.setRefreshing(false);
        }

        loader.setState(TaskAnimatorView.State.FAILED);
    }

    private void startLoaderDelayed() {
        setLoading(true);
    }
}
