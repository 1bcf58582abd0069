/*
 * Binds CountryView's name text, image and selection radio button to the views with matching ids
 * in source, and reset sets all three back to null. Each lookup uses findRequiredView, which fails
 * naming the field when its id is absent, so the row layout must contain all three ids.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CountryView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CountryView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
        target.textName = (TextView) view;
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (ImageView) view;
        view = finder.findRequiredView(source, R.id.button_selected, "field 'buttonSelected'");
        target.buttonSelected = (RadioButton) view;
    }

    public static void reset(CountryView target) {
        target.textName = null;
        target.image = null;
        target.buttonSelected = null;
    }
}
