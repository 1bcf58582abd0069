/*
 * A list row for one waypoint in a ride's route, bound from a pair of the waypoint and its
 * position in a stacked card. bind first sets the name text and colour, switching to an "add"
 * prompt and icon when the name is empty. It then uses the position to choose the icon, remove
 * button, drag handle, divider and card background. The WaypointRowView_ subclass inflates
 * rowview_waypoint and fills the fields, and its build methods create ready instances.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.views.ItemView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_waypoint)
public class WaypointRowView extends FrameLayout implements ItemView<Pair<Waypoint, WaypointRowView.WaypointBackground>> {

    /**
     * TOP is the start with the from icon, and MIDDLE is a via point with a remove button. BOTTOM
     * is the destination with no divider below it. NONE is a flat transparent row without a drag
     * handle.
     */
    public enum WaypointBackground {
        TOP, MIDDLE, BOTTOM, NONE
    }

    @ViewById(R.id.icon)
    ImageView icon;

    @ViewById(R.id.text_name)
    TextView textName;

    @ViewById(R.id.image_drag)
    View viewDrag;

    @ViewById(R.id.divider)
    View divider;

    @ViewById(R.id.image_remove)
    View imageRemove;

    public WaypointRowView(Context context) {
        super(context);
        init(context);
    }

    public WaypointRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Uses the theme's selectableItemBackground as the foreground so the row shows touch feedback
     * over any card background. The TypedArray is recycled once the drawable has been read.
     */
    private void init(Context context) {
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};

        TypedArray ta = context.obtainStyledAttributes(attrs);
        Drawable drawableFromTheme = ta.getDrawable(0);
        ta.recycle();

        setForeground(drawableFromTheme);
    }

    @Override
    public void bind(Pair<Waypoint, WaypointBackground> data) {
        // A name equal to the localized from or to prompt is a placeholder still to be filled in,
        // so it gets the light text colour like the empty case.
        if (!data.first.getName().equals("")) {
            if (data.first.getName().equals(getContext().getString(R.string.ride_create_search_from))
                    || data.first.getName().equals(getContext().getString(R.string.ride_create_search_to))) {
                textName.setTextColor(getResources().getColor(R.color.text_light));
            } else {
                textName.setTextColor(getResources().getColor(R.color.text));
            }
            textName.setText(data.first.getName());
        } else {
            textName.setTextColor(getResources().getColor(R.color.text_light));
            textName.setText(R.string.create_ride_location_cell_add_by);
            // This icon lasts only for NONE rows. TOP and BOTTOM replace it, and MIDDLE hides the
            // icon.
            icon.setImageResource(R.drawable.icon_via_add);
        }

        // Each case sets the visibility of all four children, so a recycled row keeps no
        // visibility from its previous binding.
        switch (data.second) {
            case TOP:
                icon.setImageResource(R.drawable.icon_from);
                icon.setVisibility(View.VISIBLE);
                imageRemove.setVisibility(View.GONE);
                setBackgroundResource(R.drawable.card_top);
                divider.setVisibility(View.VISIBLE);
                viewDrag.setVisibility(View.VISIBLE);
                break;
            case MIDDLE:
                icon.setVisibility(View.GONE);
                imageRemove.setVisibility(View.VISIBLE);
                setBackgroundResource(R.drawable.card_middle);
                divider.setVisibility(View.VISIBLE);
                viewDrag.setVisibility(View.VISIBLE);
                break;
            case BOTTOM:
                icon.setImageResource(R.drawable.icon_to);
                icon.setVisibility(View.VISIBLE);
                imageRemove.setVisibility(View.GONE);
                setBackgroundResource(R.drawable.card_bottom);
                divider.setVisibility(View.GONE);
                viewDrag.setVisibility(View.VISIBLE);
                break;
            case NONE:
                setBackgroundColor(getResources().getColor(android.R.color.transparent));
                icon.setVisibility(View.VISIBLE);
                imageRemove.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                viewDrag.setVisibility(View.GONE);
                break;
        }
    }

}
