/*
 * Header row that shows a single date. The constructor inflates rowview_dateheader into itself and
 * binds textTime, and setTime formats a Calendar into that field.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;

import java.util.Calendar;

public class DateHeaderRowView extends LinearLayout {

    @InjectView(R.id.text_time)
    TextView textTime;

    public DateHeaderRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.rowview_dateheader, this);
        // Must come after inflate, because the binding looks up text_time among the children that
        // inflate has just added.
        ButterKnife.inject(this);
    }

    public void setTime(Calendar time) {
        // Shows day, abbreviated month and year in the device locale and leaves out the time of
        // day, so two Calendars on the same day produce the same text.
        String formatted = DateUtils.formatDateTime(getContext(), time.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
        textTime.setText(formatted);
    }

}
