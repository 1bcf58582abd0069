// Stand-in for recyclerview-stickyheaders (see StickyHeadersAdapter.java): draws a header above the first item of
// each group of equal header ids, and keeps the top group's header pinned to the top of the list until the next
// group's header pushes it out.
package com.eowise.recyclerview.stickyheaders;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeadersItemDecoration extends RecyclerView.ItemDecoration {

    private final RecyclerView parent;
    private final StickyHeadersAdapter headersAdapter;
    private final boolean overlay;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    StickyHeadersItemDecoration(RecyclerView.Adapter adapter, RecyclerView parent, StickyHeadersAdapter headersAdapter,
                                boolean overlay) {
        this.parent = parent;
        this.headersAdapter = headersAdapter;
        this.overlay = overlay;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headers.clear();
            }
        });
    }

    private boolean startsGroup(int position) {
        return position == 0 || headersAdapter.getHeaderId(position - 1) != headersAdapter.getHeaderId(position);
    }

    @SuppressWarnings("unchecked")
    private View header(int position) {
        long id = headersAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = headersAdapter.onCreateViewHolder(parent);
            headers.put(id, holder);
        }
        headersAdapter.onBindViewHolder(holder, position);
        View view = holder.itemView;
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private int headerTop(View child, View header) {
        return (int) child.getY() - (overlay ? 0 : header.getMeasuredHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!overlay && position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = header(position).getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsGroup(position))) {
                continue;
            }
            int top;
            if (i == 0) {
                // the top group's header sticks at 0 until the next group's header reaches it
                top = Math.max(0, headerTop(child, header(position)));
                for (int j = 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && startsGroup(nextPosition)) {
                        top = Math.min(top, headerTop(next, header(nextPosition)) - header(position).getMeasuredHeight());
                        break;
                    }
                }
            } else {
                top = headerTop(child, header(position));
            }
            View header = header(position);
            canvas.save();
            canvas.translate(0, top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
