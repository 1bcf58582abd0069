/*
 * Holds the drag in two positions: dragFrom is the row the long press picked up and dragCurrent is
 * the row the finger is over now. Both are INVALID_POSITION while no drag is running. Once the
 * long-press listener sets them, onTouchEvent takes every touch event itself, so the list neither
 * scrolls nor clicks until the finger lifts or the gesture is cancelled. setAdapter decides which
 * listeners will hear the drag steps and the drop.
 */
package dk.talromex.talromex.widgets.dragsortlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows can be moved: a long press picks a row up, moving the finger drags it
 * over the others, and lifting drops it where the finger is. An adapter that is a DragListener
 * hears each step (drag), one that is a DropListener the final move (drop).
 */
public class DragSortListView extends ListView {

    public interface DragListener {
        void drag(int from, int to);
    }

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    public interface DragSortListener extends DropListener, DragListener, RemoveListener {
    }

    private DragListener dragListener;
    private DropListener dropListener;

    /**
     * INVALID_POSITION is the idle value; it is set back on finger up and on cancel.
     */
    private int dragFrom = INVALID_POSITION;
    private int dragCurrent = INVALID_POSITION;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                dragFrom = position;
                dragCurrent = position;
                // Returning true marks the long press as handled, so the list does not also take
                // it as a click.
                return true;
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // An adapter can implement both interfaces, one or neither; a null adapter fails both
        // instanceof checks and leaves both listeners null.
        dragListener = adapter instanceof DragListener ? (DragListener) adapter : null;
        dropListener = adapter instanceof DropListener ? (DropListener) adapter : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // No drag is running, so the list handles the event the usual way.
        if (dragFrom == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        // pointToPosition gives INVALID_POSITION when the point lies over no row.
        int position = pointToPosition((int) ev.getX(), (int) ev.getY());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Each step reports the last row and the new one: from row 2, moving onto row 4
                // calls drag(2, 4), and further moves inside row 4 report nothing. A fast move can
                // skip rows.
                if (position != INVALID_POSITION && position != dragCurrent) {
                    if (dragListener != null) {
                        dragListener.drag(dragCurrent, position);
                    }
                    dragCurrent = position;
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Lifting the finger outside the rows keeps the last row the finger was over.
                if (position != INVALID_POSITION) {
                    dragCurrent = position;
                }
                // A drag that ends where it began sends no drop. For example, 1 to 3 and back to 1
                // sends drag calls but no drop.
                if (dropListener != null && dragCurrent != dragFrom) {
                    dropListener.drop(dragFrom, dragCurrent);
                }
                dragFrom = INVALID_POSITION;
                dragCurrent = INVALID_POSITION;
                return true;
            // A cancelled gesture ends the drag without a drop.
            case MotionEvent.ACTION_CANCEL:
                dragFrom = INVALID_POSITION;
                dragCurrent = INVALID_POSITION;
                return true;
            // Other actions, such as a second finger, are swallowed so the list stays still during
            // the drag.
            default:
                return true;
        }
    }
}
