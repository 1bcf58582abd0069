/*
 * Subclass of SelectablePaymentOptionRowView that inflates R.layout.rowview_paymentoption into
 * itself and then fills the parent's textTitle and selectedSwitch fields from the inflated
 * children. Both constructors register the instance as a listener on its own
 * OnViewChangedNotifier. onFinishInflate inflates once and then fires that notifier, which calls
 * onViewChanged to look up the two views. The static build methods construct the view and call
 * onFinishInflate themselves, so a view made in code has its fields set before it is returned.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import androidx.appcompat.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectablePaymentOptionRowView_
    extends SelectablePaymentOptionRowView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first inflation so the layout is not added twice when onFinishInflate runs both
     * from build and from the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SelectablePaymentOptionRowView_(Context context) {
        super(context);
        init_();
    }

    public SelectablePaymentOptionRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SelectablePaymentOptionRowView build(Context context) {
        SelectablePaymentOptionRowView_ instance = new SelectablePaymentOptionRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rowview_paymentoption, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier only long enough to register itself, then restores the
        // previous one so later registrations elsewhere go to the notifier that was current
        // before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static SelectablePaymentOptionRowView build(Context context, AttributeSet attrs) {
        SelectablePaymentOptionRowView_ instance = new SelectablePaymentOptionRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs right after inflation; the casts require the layout to hold a TextView and a
        // SwitchCompat under these ids, otherwise a ClassCastException is thrown.
        textTitle = ((TextView) hasViews.findViewById(R.id.text_title));
        selectedSwitch = ((SwitchCompat) hasViews.findViewById(R.id.switch_value));
    }

}
