/*
 * Binds a date-picking layout: a LinearLayout root with a calendar container, a proceed button and
 * a time cell. inflate creates and optionally attaches the tree. bind then looks up the three
 * children in turn and builds the instance only if all are present.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.LabelRightCell;

public final class ViewPickDatesBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found under the ID layout_calendar; the field name differs from the ID spelling.
     */
    public final FrameLayout layoutCalendar;

    public final FixedButton proceedButton;

    public final LabelRightCell timeCell;

    private ViewPickDatesBinding(LinearLayout linearLayout, FrameLayout frameLayout,
                                 FixedButton fixedButton, LabelRightCell labelRightCell) {
        this.rootView = linearLayout;
        this.layoutCalendar = frameLayout;
        this.proceedButton = fixedButton;
        this.timeCell = labelRightCell;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewPickDatesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPickDatesBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.view_pick_dates, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ViewPickDatesBinding bind(View rootView) {
        int id;
        // A null lookup leaves this block with id set to the missing ID: if only timeCell is
        // absent, id equals R.id.timeCell and the message names that resource.
        missingId: {
            id = R.id.layout_calendar;
            FrameLayout layoutCalendar = (FrameLayout)rootView.findViewById(id);
            if (layoutCalendar == null) {
                break missingId;
            }
            id = R.id.proceedButton;
            FixedButton proceedButton = (FixedButton)rootView.findViewById(id);
            if (proceedButton == null) {
                break missingId;
            }
            id = R.id.timeCell;
            LabelRightCell timeCell = (LabelRightCell)rootView.findViewById(id);
            if (timeCell == null) {
                break missingId;
            }
            // The root cast happens only after all children are found, so a missing child is
            // reported before a wrong root type.
            return new ViewPickDatesBinding((LinearLayout) rootView, layoutCalendar, proceedButton,
                    timeCell);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
