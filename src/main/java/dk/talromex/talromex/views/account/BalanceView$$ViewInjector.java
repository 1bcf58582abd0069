/*
 * Fills BalanceView's view fields from a source object through ButterKnife's Finder and clears
 * them again in reset. Every lookup is required, so inflation must already have produced each id,
 * and a missing one fails with an error naming the field. ButterKnife.inject in the BalanceView
 * constructor reaches inject before that constructor uses listResults, loader or layoutRefresh.
 */
package dk.talromex.talromex.views.account;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

public class BalanceView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BalanceView target, Object source) {
        View view;
        // The casts fix the widget types the layout must use: a RecyclerView, a TaskAnimatorView,
        // TextViews, FrameLayouts for both buttons and a SwipeRefreshLayout.
        view = finder.findRequiredView(source, R.id.list_results, "field 'listResults'");
        target.listResults = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
        target.loader = (TaskAnimatorView) view;
        view = finder.findRequiredView(source, R.id.layout_loader, "field 'layoutLoader'");
        target.layoutLoader = view;
        view = finder.findRequiredView(source, R.id.text_talromex_balance, "field 'textTalromexBalance'");
        target.textTalromexBalance = (TextView) view;
        // The field textCurrency is bound to the id text_balance_currency and textAmount to
        // text_balance_amount, so field names and ids do not match one to one.
        view = finder.findRequiredView(source, R.id.text_balance_currency, "field 'textCurrency'");
        target.textCurrency = (TextView) view;
        view = finder.findRequiredView(source, R.id.text_balance_amount, "field 'textAmount'");
        target.textAmount = (TextView) view;
        view = finder.findRequiredView(source, R.id.button_withdraw, "field 'buttonWithdraw'");
        target.buttonWithdraw = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.button_deposit, "field 'buttonDeposit'");
        target.buttonDeposit = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.layoutRefresh, "field 'layoutRefresh'");
        target.layoutRefresh = (SwipeRefreshLayout) view;
    }

    /**
     * Drops only the references; listeners that BalanceView set on these views stay attached to
     * the views.
     */
    public static void reset(BalanceView target) {
        target.listResults = null;
        target.loader = null;
        target.layoutLoader = null;
        target.textTalromexBalance = null;
        target.textCurrency = null;
        target.textAmount = null;
        target.buttonWithdraw = null;
        target.buttonDeposit = null;
        target.layoutRefresh = null;
    }
}
