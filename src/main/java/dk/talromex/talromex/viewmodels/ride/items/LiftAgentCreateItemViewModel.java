/*
 * Builds the list row that offers to create a lift agent. The constructor stores three int values
 * and a listener. bind passes those ints to the view's setHeader, setMessage and setAction and
 * routes the view's create click to the listener. getCategoryId files the row under the day of the
 * given calendar.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.ride.items.CreateLiftagentView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.Calendar;

public class LiftAgentCreateItemViewModel extends ViewModel<CreateLiftagentView> implements Categorizable {

    private int header;
    private int message;
    private int action;

    private OnCreateLiftagentListener listener;
    private Calendar calendar;

    public LiftAgentCreateItemViewModel(OnCreateLiftagentListener listener, Calendar calendar,
                                        int header, int message, int action) {
        this.listener = listener;
        this.calendar = calendar;
        this.header = header;
        this.message = message;
        this.action = action;
    }

    @Override
    public void bind(CreateLiftagentView view) {
        view.setOnCreateLiftagentClickedListener(new CreateLiftagentView.OnCreateLiftagentClickedListener() {
            @Override
            public void onCreateLiftagentClicked() {
                // A null listener is allowed; the click is then ignored.
                if (listener != null) {
                    listener.onCreateLiftagent();
                }
            }
        });

        view.setHeader(header);
        view.setMessage(message);
        view.setAction(action);
    }

    @Override
    public long getCategoryId() {
        // The category key comes from CalendarUtils.getUniqueDayId on the calendar passed in, so
        // this row groups with other items whose dates yield the same key.
        return CalendarUtils.getUniqueDayId(calendar);
    }

    public interface OnCreateLiftagentListener {
        void onCreateLiftagent();
    }
}
