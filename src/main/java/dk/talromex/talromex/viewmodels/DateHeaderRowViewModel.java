/*
 * Hands the stored Calendar to a DateHeaderRowView, which does its own formatting; the model keeps
 * no other state.
 */
package dk.talromex.talromex.viewmodels;

import dk.talromex.talromex.views.DateHeaderRowView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.Calendar;

public class DateHeaderRowViewModel extends ViewModel<DateHeaderRowView> {

    private Calendar calendar;

    public DateHeaderRowViewModel(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void bind(DateHeaderRowView dateHeaderRowView) {
        dateHeaderRowView.setTime(calendar);
    }
}
