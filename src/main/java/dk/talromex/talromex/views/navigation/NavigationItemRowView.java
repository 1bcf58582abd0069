/*
 * A navigation list row that shows an item's title and switches its font, text colour and icon
 * between a selected and a default style according to a checked flag. The two view fields are
 * filled by AndroidAnnotations from the rowview_navigationitem layout, so bind and setChecked can
 * only touch them once that has happened. bind styles the row from whatever flag setChecked or
 * toggle last left. toggle only flips the flag, so the row's look changes on the next bind or
 * setChecked.
 */
package dk.talromex.talromex.views.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.navigation.NavigationItem;
import dk.talromex.talromex.views.ItemView;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_navigationitem)
public class NavigationItemRowView extends LinearLayout implements Checkable, ItemView<NavigationItem> {

    @ViewById(R.id.image_navigation)
    ImageView imageNavigation;

    @ViewById(R.id.text)
    FontTextView text;

    /**
     * Starts unchecked, so a row bound before any setChecked call gets the default font, colour
     * and icon.
     */
    private boolean checked = false;

    public NavigationItemRowView(Context context) {
        super(context);
    }

    public NavigationItemRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(NavigationItem navigationItem) {
        text.setText(navigationItem.getTitle());
        // The style comes from the stored flag, so a recycled row keeps the checked state it was
        // given through setChecked; these branches match setChecked's.
        if (isChecked()){
            text.setFont("proxima_nova_sbold.ttf");
            text.setTextColor(getResources().getColor(R.color.background_white));
            imageNavigation.setImageResource(R.drawable.icon_navigation_item_selected);
        } else {
            text.setFont("ProximaNova-Reg.otf");
            text.setTextColor(getResources().getColor(R.color.text_navigation_item));
            imageNavigation.setImageResource(R.drawable.icon_navigation_item_default);
        }

    }

    @Override
    public void setChecked(boolean checked) {
        // The flag is stored before isChecked is read below, so the restyle uses the new value and
        // a list's selection shows at once, without rebinding.
        this.checked = checked;
        if (isChecked()){
            text.setFont("proxima_nova_sbold.ttf");
            text.setTextColor(getResources().getColor(R.color.background_white));
            imageNavigation.setImageResource(R.drawable.icon_navigation_item_selected);
        } else {
            text.setFont("ProximaNova-Reg.otf");
            text.setTextColor(getResources().getColor(R.color.text_navigation_item));
            imageNavigation.setImageResource(R.drawable.icon_navigation_item_default);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Only the stored flag changes here; font, colour and icon stay as they are until
        // setChecked or bind runs again.
        checked = !checked;
    }

}
