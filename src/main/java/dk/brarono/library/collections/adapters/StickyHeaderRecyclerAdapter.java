/*
 * Supplies sticky category headers for a list backed by a RecyclerAdapter. Header view models are
 * registered by category id through addHeader. getHeaderId and onBindViewHolder both read the
 * category id of the wrapped adapter's item at a position, so items sharing a category share one
 * header model. Header views are built by reflection from the view class of the most recently
 * added header, so addHeader must run before any header view is created.
 */
package dk.brarono.library.collections.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.collections.Utils;
import dk.brarono.library.viewmodel.ViewModel;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class StickyHeaderRecyclerAdapter<T extends ViewModel & Categorizable> implements StickyHeadersAdapter<StickyHeaderRecyclerAdapter.HeaderViewHolder> {

    private Map<Long, T> headers = new HashMap<>();

    private RecyclerAdapter<T> adapter;
    /**
     * Set on each addHeader call and the last call wins, so every header view is built from one
     * class.
     */
    private Class<? extends View> viewClass;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View v) {
            super(v);
        }
    }

    public StickyHeaderRecyclerAdapter(RecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        Class[] constructorArgs = new Class[]{Context.class, AttributeSet.class};
        HeaderViewHolder holder = null;

        try {
            // The view class needs a (Context, AttributeSet) constructor, and null is passed for
            // the attributes.
            View view = viewClass.getDeclaredConstructor(constructorArgs)
                    .newInstance(parent.getContext(), null);
            // Only FrameLayout views get full-size layout params and the foreground drawable;
            // other views keep their defaults.
            if(view instanceof FrameLayout) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(params);
                ((FrameLayout)view).setForeground(Utils.getForegroundDrawableFromAndroidAttributes(view.getContext()));
            }
            holder = new HeaderViewHolder(view);
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }

        // Reflection failures are rethrown with their cause, so a holder is always returned here.
        return holder;
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder viewHolder, int position) {
        // Every category that appears in the list needs a header added first, because the model is
        // looked up by the item's category id.
        T headerViewModel = headers.get(((Categorizable) adapter.getItem(position)).getCategoryId());
        headerViewModel.bind(viewHolder.itemView);
    }

    @Override
    public long getHeaderId(int position) {
        // The category id serves as the header id, which matches the key used in headers.
        return ((Categorizable) adapter.getItem(position)).getCategoryId();
    }

    public void addHeader(T viewModel) {
        this.viewClass = viewModel.getViewClass();
        // A later header with the same category id replaces the earlier one.
        headers.put(viewModel.getCategoryId(), viewModel);
    }
}
