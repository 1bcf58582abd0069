/*
 * Balance screen showing the balance, deposit and withdraw buttons, a list of ViewModel items and
 * a loader for the fetch that fills it. The constructor inflates R.layout.view_balance, injects
 * the fields and attaches a RecyclerAdapter with stable ids. It schedules the loader to fade in
 * after half a second and keeps pull-to-refresh off until setupRefresh is called. Callers add or
 * clear items through the adapter, refresh it with notifyDatasetChanged, and report the result
 * with setState: success hides the loader and failure switches it to FAILED. A load that succeeds
 * within the delay hides the loader before it appears.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.collections.adapters.RecyclerAdapter;
import dk.brarono.library.viewmodel.ViewModel;

public class BalanceView extends LinearLayout {

    @InjectView(R.id.list_results) RecyclerView listResults;

    /**
     * Loader
     */
    @InjectView(R.id.loader) TaskAnimatorView loader;
    @InjectView(R.id.layout_loader) View layoutLoader;

    @InjectView(R.id.text_talromex_balance) TextView textTalromexBalance;
    @InjectView(R.id.text_balance_currency) TextView textCurrency;
    @InjectView(R.id.text_balance_amount) TextView textAmount;

    @InjectView(R.id.button_withdraw) FrameLayout buttonWithdraw;
    @InjectView(R.id.button_deposit) FrameLayout buttonDeposit;

    @InjectView(R.id.layoutRefresh) SwipeRefreshLayout layoutRefresh;

    /**
     * Adapter
     */
    RecyclerAdapter adapter;

    public BalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //Inflate
        inflate(context, R.layout.view_balance, this);
        ButterKnife.inject(this);

        // Setup adapter
        adapter = new RecyclerAdapter<>(context);
        // With stable ids the adapter must give each item the same id across data changes.
        adapter.setHasStableIds(true);
        listResults.setLayoutManager(new LinearLayoutManager(context));
        listResults.setAdapter(adapter);

        loader.setAnimationType(getContext(), TaskAnimatorView.AnimationType.SEARCH);
        startLoaderDelayed();

        // Swipe-to-refresh stays off until a caller supplies a listener through setupRefresh.
        layoutRefresh.setEnabled(false);
    }

    public void setupRefresh(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        layoutRefresh.setEnabled(true);
        layoutRefresh.setProgressBackgroundColor(R.color.blue_dark);
        layoutRefresh.setColorSchemeResources(R.color.background_white, R.color.blue_light);
        layoutRefresh.setOnRefreshListener(onRefreshListener);
    }

    public void setRefreshing(boolean value) {
        layoutRefresh.setRefreshing(value);
    }

    public void notifyDatasetChanged() {
        adapter.notifyDataSetChanged();
    }

    public <T extends ViewModel & Categorizable> void addItem(T item) {
        adapter.add(item);
    }

    public void removeItems() {
        adapter.clear();
    }


    private void startLoaderDelayed() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Waits 500 ms on a background thread, so the loader only appears for loads
                    // that take longer than that.
                    Thread.sleep(500);
                } catch (Throwable ignored) {
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // setState(true) already hid the loader; don't bring it back.
                if (loader.getVisibility() == View.GONE) return;
                // Runs on the main thread after the delay. If setState(false) came first, the
                // loader is not GONE, so the layout still fades in and start is called.
                Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow);
                layoutLoader.startAnimation(fadeInAnimation);
                layoutLoader.setVisibility(VISIBLE);
                loader.start();
            }
        }.execute();
    }

    public void setState(boolean state) {
        if (state) {
            // Only the loader itself is hidden; layoutLoader keeps its visibility.
            loader.setVisibility(View.GONE);
        } else {
            // On failure the loader stays visible and switches to its FAILED state.
            loader.setState(TaskAnimatorView.State.FAILED);
        }
    }

    public void setTextTalromexBalance(String title) {
        textTalromexBalance.setText(title);
    }

    public void setTextCurrency(String currency) {
        textCurrency.setText(currency);
    }

    public void setTextAmount(String amount) {
        textAmount.setText(amount);
    }

    public void setDepositListener(OnClickListener onClickListener) {
        buttonDeposit.setOnClickListener(onClickListener);
    }

    public void setWithdrawListener(OnClickListener onClickListener) {
        buttonWithdraw.setOnClickListener(onClickListener);
    }

}
