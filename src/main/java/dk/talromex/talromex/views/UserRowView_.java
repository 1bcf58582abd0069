/*
 * Subclass of UserRowView that inflates R.layout.rowview_user into itself, assigns the four view
 * fields from the result, and then calls afterViews so the status bar spacer is sized only after
 * those views exist. The constructors register the instance with its own OnViewChangedNotifier.
 * onFinishInflate inflates once and fires that notifier, which leads to onViewChanged. The build
 * factories call onFinishInflate themselves, so views created in code are ready to bind when they
 * are returned.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ProfileImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserRowView_
    extends UserRowView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first inflation so repeated onFinishInflate calls do not add the layout a second
     * time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public UserRowView_(Context context) {
        super(context);
        init_();
    }

    public UserRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static UserRowView build(Context context) {
        UserRowView_ instance = new UserRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rowview_user, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers this view on its own notifier, then restores the previous one so other views'
        // registrations are not sent here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static UserRowView build(Context context, AttributeSet attrs) {
        UserRowView_ instance = new UserRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        textProfileName = ((TextView) hasViews.findViewById(R.id.text_profileName));
        placeholder = hasViews.findViewById(R.id.placeholder_status_bar);
        imageProfileBackground = ((ImageView) hasViews.findViewById(R.id.image_profileBackground));
        imageProfile = ((ProfileImageView) hasViews.findViewById(R.id.image_profile));
        // Must come after the lookups, since afterViews resizes a child of the inflated layout.
        afterViews();
    }

}
