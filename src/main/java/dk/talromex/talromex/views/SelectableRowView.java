package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.annotations.EViewGroup;

/**
 * A list row with a title and a check mark, for the single-choice dialogs (country code, seek
 * radius, route type). Build through SelectableRowView_.build(...). The item pairs the title with
 * whether it is the chosen one.
 */
@EViewGroup
public class SelectableRowView extends LinearLayout implements ItemView<Pair<String, Boolean>> {

    private final TextView textTitle;
    private final CheckBox checkSelected;

    public SelectableRowView(Context context) {
        this(context, null);
    }

    public SelectableRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textTitle = new TextView(context);
        addView(textTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        checkSelected = new CheckBox(context);
        // The row, not the box, takes the click.
        checkSelected.setClickable(false);
        checkSelected.setFocusable(false);
        addView(checkSelected, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(Pair<String, Boolean> data) {
        textTitle.setText(data.first);
        checkSelected.setChecked(data.second);
    }
}
