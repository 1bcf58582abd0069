/*
 * Holds the state of a ride-search form (origin, destination and date), mirrors it into a bound
 * view and routes the view's clicks. Location picking and the proceed action are delegated to the
 * listener. Date picking runs through a dialog, and the flip action swaps the endpoints locally.
 * setTo, setFrom and clear update the view directly, so they require bind to have run first.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import androidx.fragment.app.FragmentActivity;

import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.fragments.dialogs.PickDatesDialog;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.ride.search.SearchQueryView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.Calendar;

public class SearchQueryViewModel extends ViewModel<SearchQueryView> {

    /**
     * Null means the origin or destination is unset. The date defaults to the moment of
     * construction.
     */
    private String from;
    private String to;
    private Calendar date = Calendar.getInstance();
    private PickDatesDialog dialog;

    private SearchQueryView searchQueryView;
    private OnSearchQueryListener listener;
    
    public interface OnSearchQueryListener{
        /**
         * The type is 0 for the origin field and 1 for the destination field.
         */
        void onShowLocationPicker(int type);
        void onProceed(String from, String to, Calendar time);
    }

    public SearchQueryViewModel(OnSearchQueryListener listener){
        this.listener = listener;
    }

    @Override
    public void bind(final SearchQueryView searchQueryView) {
        this.searchQueryView = searchQueryView;
        // Each bind shows the stored date.
        searchQueryView.setDate(date);

        searchQueryView.setOnSearchQueryItemClickedListener(new SearchQueryView.OnSearchQueryItemClickedListener() {
            @Override
            public void onFromClicked() {
                if (listener != null)
                    listener.onShowLocationPicker(0);
            }

            @Override
            public void onToClicked() {
                if (listener != null)
                    listener.onShowLocationPicker(1);
            }

            @Override
            public void onDateClicked() {
                // The date picker opens only when a listener is set, even though this path does
                // not call it.
                if (listener != null){
                    // The current time is captured when the dialog opens, and every picked day is
                    // compared against it.
                    final Calendar now = Calendar.getInstance();
                    dialog = DialogUtils.showDatePicker((FragmentActivity)searchQueryView.getContext(), new PickDatesDialog.OnDatePickListener() {
                        @Override
                        public void onDateSelected(Calendar calendar) {
                            // For today, the view shows the picked calendar but the stored date
                            // becomes the captured current time. A later day is truncated to
                            // 00:00:00 (milliseconds are left as they are); for example, picking
                            // 14:37 next Friday stores Friday at midnight. An earlier day is
                            // ignored and the dialog stays open.
                            if (CalendarUtils.areSameDay(now, calendar)) {
                                SearchQueryViewModel.this.searchQueryView.setDate(calendar);
                                date = now;
                                dialog.dismiss();
                            } else if (calendar.after(now)){
                                calendar.set(Calendar.HOUR_OF_DAY, 0);
                                calendar.set(Calendar.MINUTE, 0);
                                calendar.set(Calendar.SECOND, 0);
                                SearchQueryViewModel.this.searchQueryView.setDate(calendar);
                                date = calendar;
                                dialog.dismiss();
                            }

                        }

                        @Override
                        public void onDateDeselected(Calendar calendar) {

                        }
                    }, date);

                }
            }

            @Override
            public void onProceedClicked() {
                if (listener != null)
                    listener.onProceed(from, to, date);
            }

            @Override
            public void onFlipClicked() {
                // With both ends set, they swap. With only one set, it moves to the other side and
                // its former side is cleared: from "A" and to null becomes from null and to "A".
                // With neither set, nothing changes.
                if (to != null && from != null){
                    String temp = to;
                    to = from;
                    from = temp;

                    searchQueryView.setTo(to);
                    searchQueryView.setFrom(from);
                } else if (to != null){
                    from = to;
                    to = null;
                    searchQueryView.setFrom(from);
                    searchQueryView.clearTo();
                } else if (from != null){
                    to = from;
                    from = null;
                    searchQueryView.clearFrom();
                    searchQueryView.setTo(to);
                }
            }


        });
    }

    /**
     * Resets the form to empty endpoints and the current time, then updates the view to match.
     */
    public void clear() {
        to = null;
        from = null;
        date = Calendar.getInstance();
        searchQueryView.clearTo();
        searchQueryView.clearFrom();
        searchQueryView.setDate(date);
    }

    /**
     * Stores the destination title and shows it in the bound view.
     */
    public void setTo(String itemTitle) {
        to = itemTitle;
        searchQueryView.setTo(to);

    }

    public void setFrom(String itemTitle) {
        from = itemTitle;
        searchQueryView.setFrom(from);
    }


}
