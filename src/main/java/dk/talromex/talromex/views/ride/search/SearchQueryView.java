/*
 * A search form with from, to and date rows plus proceed and flip buttons. Every click is handed
 * to a single OnSearchQueryItemClickedListener and dropped when none is set. Setters show a chosen
 * value in the normal text colour, while the clear methods put back the placeholder text in the
 * light colour. Flip is only reported to the listener; this view swaps nothing itself.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.CalendarUtils;

import java.util.Calendar;

public class SearchQueryView extends LinearLayout {

    /**
     * Null until setOnSearchQueryItemClickedListener is called; until then, all five click
     * handlers do nothing.
     */
    private OnSearchQueryItemClickedListener listener;

    @InjectView(R.id.text_from)
    TextView textFrom;

    @InjectView(R.id.text_to)
    TextView textTo;

    @InjectView(R.id.text_date)
    TextView textDate;

    @InjectView(R.id.button_proceed)
    View buttonProceed;

    public SearchQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_ride_search_query, this);
        ButterKnife.inject(this);
    }

    @OnClick(R.id.view_from)
    void onFromClicked() {
        if (listener != null) listener.onFromClicked();
    }

    @OnClick(R.id.view_to)
    void onToClicked() {
        if (listener != null) listener.onToClicked();
    }

    @OnClick(R.id.view_date)
    void onDateClicked() {
        if (listener != null) listener.onDateClicked();
    }

    @OnClick(R.id.button_proceed)
    void onProceedClicked() {
        if (listener != null) listener.onProceedClicked();
    }

    @OnClick(R.id.button_flip)
    public void onFlipClicked() {
        if (listener != null) listener.onFlipClicked();
    }

    /**
     * Restores the placeholder in the light colour. setTo switches the colour back to normal.
     */
    public void clearTo() {
        textTo.setTextColor(getResources().getColor(R.color.text_light));
        textTo.setText(R.string.ride_create_search_to);
    }

    public void clearFrom() {
        textFrom.setTextColor(getResources().getColor(R.color.text_light));
        textFrom.setText(R.string.ride_create_search_from);
    }

    /**
     * Only toggles enabled state. The caller decides when the query is complete enough.
     */
    public void setProceedEnabled(boolean enabled) {
        buttonProceed.setEnabled(enabled);
    }

    public void setFrom(String from) {
        textFrom.setTextColor(getResources().getColor(R.color.text));
        textFrom.setText(from);
    }

    public void setTo(String to) {
        textTo.setTextColor(getResources().getColor(R.color.text));
        textTo.setText(to);
    }

    /**
     * Formats the date as a full date with its day name. The text colour is left unchanged.
     */
    public void setDate(Calendar calendar) {
        textDate.setText(CalendarUtils.toReadableText(calendar, CalendarUtils.CalendarType.FULL_DATE_AND_DAY, getContext()));
    }

    public void setOnSearchQueryItemClickedListener(OnSearchQueryItemClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Each method matches one clickable element of the form.
     */
    public interface OnSearchQueryItemClickedListener {
        void onToClicked();

        void onFromClicked();

        void onDateClicked();

        void onProceedClicked();

        void onFlipClicked();
    }
}
