/*
 * Adapts one Statistic into a StatisticItemView row for a categorized list. getCategoryId groups
 * rows by the calendar day of the statistic's start date, and bind writes a month-and-year label,
 * the earnings as a whole number with their currency, and localized ride and rental counts. The
 * Context given at construction is used for both date formatting and string lookup.
 */
package dk.talromex.talromex.viewmodels.account;

import android.content.Context;
import android.text.format.DateUtils;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.account.Statistic;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.account.StatisticItemView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.viewmodel.ViewModel;

public class StatisticItemViewModel extends ViewModel<StatisticItemView> implements Categorizable {

    Statistic statistic;

    Context context;

    public StatisticItemViewModel(Context context, Statistic statistic) {
        this.statistic = statistic;
        this.context = context;
    }

    @Override
    public long getCategoryId() {
        // Statistics whose fromDate falls on the same day get the same id, so they share a
        // category.
        return CalendarUtils.getUniqueDayId(statistic.getFromDate());
    }

    @Override
    public void bind(StatisticItemView statisticItemView) {
        // FORMAT_SHOW_YEAR together with FORMAT_NO_MONTH_DAY yields a month-and-year label with no
        // day number.
        String formattedDate = DateUtils.formatDateTime(context, statistic.getFromDate().getTimeInMillis(),
                DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);

        statisticItemView.setTextMonth(formattedDate);
        // The int cast truncates the fraction, so earnings of 149.99 display as "149".
        statisticItemView.setTextEarningsAmount("" + (int) statistic.getEarningsAmount());
        statisticItemView.setTextCurrency(statistic.getEarningsCurrency());
        if (statistic.getBookingsCount() == 1) {
            statisticItemView.setTextLifts(context.getString(R.string.statistics_rides_plural_title, statistic.getBookingsCount()));
        } else {
            statisticItemView.setTextLifts(context.getString(R.string.statistics_rides_plural_title, statistic.getBookingsCount()));
        }
        // Only a count of exactly 1 picks the singular resource; 0 and every count above 1 use the
        // plural one. The count is also passed as the format argument.
        if (statistic.getRentalsCount() == 1) {
            statisticItemView.setTextRents(context.getString(R.string.statistics_rental_title, statistic.getRentalsCount()));
        } else {
            statisticItemView.setTextRents(context.getString(R.string.statistics_rental_plural_title, statistic.getRentalsCount()));
        }

    }
}
