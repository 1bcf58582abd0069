/*
 * Subclass of SelectableBaggageSizeRowView that carries out the inflation and view lookup named by
 * the base class annotations. Both constructors register this object on its own
 * OnViewChangedNotifier. The first onFinishInflate call inflates rowview_baggagesize and fires
 * that notifier, which calls onViewChanged to fill the title, description and checkbox fields. The
 * static build methods construct the view and call onFinishInflate at once, so the fields are set
 * before bind is used.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectableBaggageSizeRowView_
    extends SelectableBaggageSizeRowView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes the layout inflate at most once, however often onFinishInflate runs.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SelectableBaggageSizeRowView_(Context context) {
        super(context);
        init_();
    }

    public SelectableBaggageSizeRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Factory for rows made in code. The explicit onFinishInflate call is what inflates the layout
     * here, so a row made with new and never finished would keep null fields.
     */
    public static SelectableBaggageSizeRowView build(Context context) {
        SelectableBaggageSizeRowView_ instance = new SelectableBaggageSizeRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rowview_baggagesize, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The registration call is static and targets whichever notifier is current. This object's
        // notifier is swapped in for the call and the earlier one restored, so no other
        // registration is disturbed.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static SelectableBaggageSizeRowView build(Context context, AttributeSet attrs) {
        SelectableBaggageSizeRowView_ instance = new SelectableBaggageSizeRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs right after inflation. An id not present in rowview_baggagesize would leave its
        // field null, since findViewById returns null for it.
        checkBox = ((CompoundButton) hasViews.findViewById(R.id.checkbox));
        textTitle = ((TextView) hasViews.findViewById(R.id.text_title));
        textDescription = ((TextView) hasViews.findViewById(R.id.text_description));
    }

}
