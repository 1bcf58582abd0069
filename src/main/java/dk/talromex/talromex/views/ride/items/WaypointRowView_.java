/*
 * Fills in the layout side of WaypointRowView. Construction registers this row as a listener on
 * its own notifier. The first onFinishInflate inflates rowview_waypoint and notifies, which calls
 * onViewChanged to look up the five children by id. build calls onFinishInflate directly for rows
 * created in code.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WaypointRowView_
    extends WaypointRowView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public WaypointRowView_(Context context) {
        super(context);
        init_();
    }

    public WaypointRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Runs onFinishInflate by hand, because a view made in code is never inflated from XML and its
     * fields would otherwise stay null.
     */
    public static WaypointRowView build(Context context) {
        WaypointRowView_ instance = new WaypointRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a second call, for example from build and then from the framework, from
        // inflating the layout twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rowview_waypoint, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whatever notifier is current, so this one is swapped in, the row is
        // registered, and the previous notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static WaypointRowView build(Context context, AttributeSet attrs) {
        WaypointRowView_ instance = new WaypointRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups run against the freshly inflated children, and each cast must match the widget
        // type declared in rowview_waypoint.
        icon = ((ImageView) hasViews.findViewById(R.id.icon));
        textName = ((TextView) hasViews.findViewById(R.id.text_name));
        viewDrag = hasViews.findViewById(R.id.image_drag);
        divider = hasViews.findViewById(R.id.divider);
        imageRemove = hasViews.findViewById(R.id.image_remove);
    }

}
