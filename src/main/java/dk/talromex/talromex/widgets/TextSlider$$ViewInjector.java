/*
 * Binds six child views of a TextSlider to its package-visible fields, and clears those fields
 * again. inject looks up each id in source through the finder's required lookup, passing a label
 * that names the field being filled, and casts the four header and subheader ids to TextView.
 * reset sets all six fields back to null.
 */
package dk.talromex.talromex.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class TextSlider$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.widgets.TextSlider target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_header, "field 'textHeader1'");
        target.textHeader1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.text_subheader, "field 'textSubHeader1'");
        target.textSubHeader1 = (TextView) view;
        // The two layout containers are kept as plain Views; only the header and subheader ids are
        // cast to TextView.
        view = finder.findRequiredView(source, R.id.layout_text, "field 'layoutText1'");
        target.layoutText1 = view;
        view = finder.findRequiredView(source, R.id.text_header_2, "field 'textHeader2'");
        target.textHeader2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.text_subheader_2, "field 'textSubHeader2'");
        target.textSubHeader2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.layout_text_2, "field 'layoutText2'");
        target.layoutText2 = view;
    }

    public static void reset(dk.talromex.talromex.widgets.TextSlider target) {
        target.textHeader1 = null;
        target.textSubHeader1 = null;
        target.layoutText1 = null;
        target.textHeader2 = null;
        target.textSubHeader2 = null;
        target.layoutText2 = null;
    }
}
