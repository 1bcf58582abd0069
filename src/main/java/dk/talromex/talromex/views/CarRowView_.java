/*
 * Subclass of CarRowView that carries out the inflation and view lookup named by the base class
 * annotations. Each constructor registers this object on its own OnViewChangedNotifier.
 * onFinishInflate then inflates rowview_car a single time and fires that notifier, which calls
 * onViewChanged to fill the three view fields. The static build methods construct the view and
 * call onFinishInflate at once, so a row made in code has its fields set before bind is used.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarRowView_
    extends CarRowView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice if onFinishInflate runs more than once, for
     * example from build and again later.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CarRowView_(Context context) {
        super(context);
        init_();
    }

    public CarRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Factory for rows made in code: without the explicit onFinishInflate call the views would
     * never be inflated and bind would meet null fields.
     */
    public static CarRowView build(Context context) {
        CarRowView_ instance = new CarRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rowview_car, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The registration call is static and targets whichever notifier is current. This object's
        // notifier is swapped in for the call and the previous one put back afterwards, so any
        // outer registration stays untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static CarRowView build(Context context, AttributeSet attrs) {
        CarRowView_ instance = new CarRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs right after inflation. findViewById returns null for an id not present in the
        // inflated layout, which would leave that field null.
        imageCar = ((ImageView) hasViews.findViewById(R.id.image_car));
        textYear = ((TextView) hasViews.findViewById(R.id.text_year));
        textName = ((TextView) hasViews.findViewById(R.id.text_name));
    }

}
