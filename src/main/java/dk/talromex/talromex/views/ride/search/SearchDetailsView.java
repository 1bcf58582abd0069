/*
 * A FrameLayout that inflates the ride-details layout into itself and binds its children with
 * ButterKnife. It shows a searched ride's description, baggage, route, car, preferences and
 * proceed button, hiding sections whose input is null or empty. Map work goes through a MapRouter
 * that is created only in setupMapView, so setupMapView must run before setMapBounds or drawRoute.
 * Proceed clicks are passed on to a listener set from outside. showLoading swaps between the
 * loader and content views, with an optional fade.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.directions.route.DrawableRoute;
import com.google.android.gms.maps.GoogleMap;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.MapRouter;
import dk.talromex.talromex.views.UserWithRatingsView;
import dk.talromex.talromex.views.generic.AttributeMapView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.PopoverBubbleView;
import dk.talromex.talromex.views.ride.items.PassengersView;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.views.ride.items.RideRowView;
import dk.brarono.library.network.volley.VolleyHelper;

import java.util.List;

public class SearchDetailsView extends FrameLayout {

    @InjectView(R.id.view_preferences)
    PreferencesView preferencesView;

    @InjectView(R.id.view_user_with_ratings)
    UserWithRatingsView viewUser;

    @InjectView(R.id.text_description)
    TextView textDescription;

    @InjectView(R.id.view_description)
    View viewDescription;

    @InjectView(R.id.text_route)
    TextView textRoute;

    @InjectView(R.id.map)
    AttributeMapView viewMap;

    @InjectView(R.id.view_car)
    KeyValueView viewCar;

    @InjectView(R.id.container_car)
    View containerCar;

    @InjectView(R.id.button_proceed)
    View buttonProceed;

    @InjectView(R.id.text_button_proceed)
    TextView textProceed;

    @InjectView(R.id.view_popover_bubble)
    PopoverBubbleView popoverBubbleView;

    @InjectView(R.id.view_ride)
    RideRowView viewRide;

    @InjectView(R.id.view_passengers)
    PassengersView viewPassengers;

    @InjectView(R.id.view_baggage)
    View viewBaggage;

    @InjectView(R.id.text_baggage)
    TextView textBaggage;

    @InjectView(R.id.loader)
    View loader;

    @InjectView(R.id.content)
    View content;

    /**
     * Both stay null until setupMapView assigns them.
     */
    private GoogleMap map;
    private MapRouter mapRouter;

    /**
     * While this is null, proceed clicks do nothing.
     */
    private OnClickListener onClickProceedListener;
    /**
     * Used only on pre-Jelly Bean devices, which cannot unregister a global layout listener. It is
     * never cleared, so on those versions only the first deferred bounds call takes effect.
     */
    private boolean _alreadyRun;


    public SearchDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's children directly to this view.
        // ButterKnife.inject must come after the inflate, because it looks the fields up among
        // those children.
        inflate(context, R.layout.fragment_lift_search_details, this);
        ButterKnife.inject(this);

        // Preferences are shown read-only here. Tapping one only opens its hint in the popover
        // bubble, anchored at that preference's checkbox.
        preferencesView.setChangeable(false);
        preferencesView.setOnClickedPreferenceListener(new PreferencesView.OnClickedPreferenceListener() {
            @Override
            public void onClickedPreference(Ride.Preference preference, boolean selected) {
                // Deselecting a preference shows no hint.
                if (selected) {
                    int textResource = preference.getHintResource();
                    popoverBubbleView.showPopover(textResource, preferencesView.getCheckBox(preference));
                }
            }
        });
    }

    /**
     * The injector's debounced listener calls this. The outer listener receives buttonProceed as
     * the clicked view.
     */
    @OnClick(R.id.button_proceed)
    void onClickProceed() {
        if (onClickProceedListener != null) {
            onClickProceedListener.onClick(buttonProceed);
        }
    }

    public void setOnClickProceedListener(OnClickListener onClickProceedListener) {
        this.onClickProceedListener = onClickProceedListener;
    }

    public RideRowView getRideView() {
        return viewRide;
    }

    /**
     * For null or "" the whole description section is hidden. Otherwise the text is set first,
     * then the section is shown.
     */
    public void setDescription(String description) {
        if (description == null || description.isEmpty()) {
            viewDescription.setVisibility(View.GONE);
        } else {
            textDescription.setText(description);
            viewDescription.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like setDescription. The text view is also made visible, in case it was hidden on its
     * own.
     */
    public void setBaggage(String baggage) {
        if (baggage == null || baggage.isEmpty()) {
            viewBaggage.setVisibility(View.GONE);
        } else {
            textBaggage.setText(baggage);
            textBaggage.setVisibility(View.VISIBLE);
            viewBaggage.setVisibility(View.VISIBLE);
        }
    }

    public void setRoute(String route) {
        textRoute.setText(route);
    }

    public enum ProceedState {
        FULLY_BOOKED,
        OWN_RIDE,
        FREE
    }

    /**
     * FULLY_BOOKED shows a disabled button with the fully-booked label. OWN_RIDE only hides the
     * button and leaves its enabled state and text as they were. FREE shows an enabled button
     * labelled to start booking. A null state throws, because switching on a null enum fails.
     */
    public void setProceedState(ProceedState proceedState) {
        switch (proceedState) {
            case FULLY_BOOKED:
                buttonProceed.setVisibility(View.VISIBLE);
                buttonProceed.setEnabled(false);
                textProceed.setText(R.string.ride_detail_fully_booked);
                break;

            case OWN_RIDE:
                buttonProceed.setVisibility(View.GONE);
                break;

            case FREE:
                buttonProceed.setVisibility(View.VISIBLE);
                buttonProceed.setEnabled(true);
                textProceed.setText(R.string.ride_detail_start_booking);
                break;
        }
    }

    public PreferencesView getPreferencesView() {
        return preferencesView;
    }

    public UserWithRatingsView getUserWithRatingsView() {
        return viewUser;
    }

    public PassengersView getPassengersView() {
        return viewPassengers;
    }

    /**
     * If the map already has a size, the bounds are fitted at once to its width and height in
     * pixels. Before the first layout both dimensions are 0, so the call is deferred to a layout
     * pass in which both are positive.
     */
    public void setMapBounds(final List<Waypoint> waypoints) {
        if (viewMap.getHeight() > 0 && viewMap.getWidth() > 0) {
            mapRouter.setBounds(waypoints, viewMap.getWidth(), viewMap.getHeight());
        } else {
            viewMap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // A layout pass that still reports a zero size is skipped, and the listener
                    // stays registered for the next pass.
                    if (viewMap.getHeight() > 0 && viewMap.getWidth() > 0) {
                        // removeOnGlobalLayoutListener exists only from Jelly Bean on. Older
                        // versions fall back to the one-shot flag.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            if (_alreadyRun) return;
                            _alreadyRun = true;
                        } else {
                            viewMap.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        mapRouter.setBounds(waypoints, viewMap.getWidth(), viewMap.getHeight());
                    }
                }
            });
        }
    }

    public void drawRoute(DrawableRoute route, List<Waypoint> waypoints, boolean moveCamera) {
        mapRouter.route(route, waypoints, moveCamera);
    }

    /**
     * Only the first call, while map is still null, reads the map and builds the router. Later
     * calls keep both as they are.
     */
    public void setupMapView() {
        if (map == null) {
            this.map = viewMap.getMap();
            this.mapRouter = new MapRouter(getContext(), map);
        }
    }

    public AttributeMapView getMapView() {
        return this.viewMap;
    }

    /**
     * The car container is shown and its texts are set at once. The image loads asynchronously,
     * and only when a non-empty URL is given.
     */
    public void setCar(String title, String subtitle, String imageUrl) {
        containerCar.setVisibility(View.VISIBLE);
        viewCar.setKey(title);
        viewCar.setSubtitle(subtitle);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            ImageLoader imageLoader = VolleyHelper.getInstance(getContext()).getImageLoader();
            imageLoader.get(imageUrl, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer imageContainer, boolean b) {
                    // Volley's ImageLoader can first answer with a null bitmap while the request
                    // is still loading. Those callbacks are ignored until a real bitmap arrives.
                    if (imageContainer.getBitmap() != null) {
                        viewCar.imageViewLeft.setImageBitmap(imageContainer.getBitmap());
                        viewCar.imageViewLeft.setVisibility(VISIBLE);
                        viewCar.setSquareImageView();
                        viewCar.setImageRight(R.drawable.icon_proceed_squares);
                    }
                }

                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // On a failed load the car row itself is hidden, not containerCar.
                    viewCar.setVisibility(GONE);
                }
            });
        }
    }

    public void setCarListener(OnClickListener listener) {
        viewCar.setOnClickListener(listener);
    }

    /**
     * true shows the loader and hides the content. false does the reverse.
     */
    public void showLoading(boolean loading, boolean animate) {
        if (loading) {
            showSwitch(loader, content, animate);
        } else {
            showSwitch(content, loader, animate);
        }
    }

    /**
     * Always ends with view1 visible and view2 hidden. Without animation, view2 is hidden at once.
     * With animation, view2 stays visible while it fades out and is set to GONE only when the fade
     * ends.
     */
    public void showSwitch(final View view1, final View view2, boolean animate) {
        if (animate) {
            Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
            Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);

            fadeOut.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view2.setVisibility(GONE);
                }
            });

            // Visibility is checked before view1 is set to VISIBLE below, so a view that is
            // already showing does not fade in again.
            if (view1.getVisibility() != VISIBLE) {
                view1.startAnimation(fadeIn);
            }

            // A view2 that is already hidden gets no fade-out and stays hidden.
            if (view2.getVisibility() == VISIBLE) {
                view2.startAnimation(fadeOut);
            }

        } else {
            view2.setVisibility(GONE);
        }
        view1.setVisibility(VISIBLE);
    }
}
