/*
 * Row view for one country: inflates rowview_country into itself, binds its name text, flag image
 * and radio button through ButterKnife, and offers a setter for each. setSelected only sets the
 * radio button's checked state.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;

public class CountryView extends FrameLayout {

    @InjectView(R.id.text_name)
    TextView textName;
    @InjectView(R.id.image)
    ImageView image;
    @InjectView(R.id.button_selected)
    RadioButton buttonSelected;


    public CountryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        inflate(context, R.layout.rowview_country, this);
        // Injection must follow inflation, because it looks the ids up among the freshly inflated
        // children.
        ButterKnife.inject(this);

    }

    public void setName(String name) {
        textName.setText(name);
    }

    public void setImage(int resId) {
        image.setImageResource(resId);
    }

    /**
     * Overrides View.setSelected without calling super, so the view's own selected state never
     * changes; only the radio button reflects the choice.
     */
    public void setSelected(boolean selected) {
        buttonSelected.setChecked(selected);
    }

}
