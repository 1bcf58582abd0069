/*
 * Subclass of UserBigView that inflates view_user into itself and copies seven of its child views
 * into the parent's fields. Each constructor registers this object as the listener on its own
 * OnViewChangedNotifier; onFinishInflate then inflates the layout once and fires that notifier,
 * which calls onViewChanged to look each child up by id. The static build methods run a
 * constructor and then onFinishInflate, so a view created in code gets its children bound just
 * like one inflated from XML.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.widgets.RatingsView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserBigView_ extends UserBigView
        implements HasViews, OnViewChangedListener {
    /**
     * Set on the first onFinishInflate so the layout is inflated and bound once, even when build
     * has already called it and the framework calls it again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static UserBigView build(Context context) {
        UserBigView_ instance = new UserBigView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public UserBigView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Inflation and binding happen before super.onFinishInflate, so the parent's code there can
     * already use the bound fields.
     */
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_user, this);
            onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    /**
     * Swaps this instance's notifier in just long enough to register the listener, then puts the
     * previous one back, so the registration lands on onViewChangedNotifier_ and nowhere else.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public UserBigView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static UserBigView build(Context context, AttributeSet attrs) {
        UserBigView_ instance = new UserBigView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Casts assume each id in view_user holds the listed widget type; a different type fails here
     * with a ClassCastException.
     */
    public void onViewChanged(HasViews hasViews) {
        imageProfileBackground = (ImageView) hasViews.findViewById(R.id.image_profileBackground);
        locationView = (LinearLayout) hasViews.findViewById(R.id.layout_location);
        imageProfile = (ProfileImageView) hasViews.findViewById(R.id.image_profile);
        ratingsView = (RatingsView) hasViews.findViewById(R.id.ratingStars);
        textAbout = (TextView) hasViews.findViewById(R.id.text_about);
        textProfileName = (TextView) hasViews.findViewById(R.id.text_profileName);
        textLocality = (TextView) hasViews.findViewById(R.id.text_locality);
    }
}
