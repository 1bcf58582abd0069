// Stand-in for RecyclerAdapter of the dk.brarono Android library (see viewmodel/ViewModel.java): a RecyclerView
// adapter over a list of view models; each row is a new instance of the model's view class, made through its
// (Context, AttributeSet) constructor, and the model binds it. Written from the callers in dk/talromex/talromex.
package dk.brarono.library.collections.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.brarono.library.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter<T extends ViewModel> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    private final Context context;
    private final List<T> items = new ArrayList<>();
    private final List<Class<? extends View>> viewClasses = new ArrayList<>();

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void add(T item) {
        items.add(item);
    }

    public void remove(T item) {
        items.remove(item);
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Stable per model object, as setHasStableIds asks. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends View> c = getItem(position).getViewClass();
        int type = viewClasses.indexOf(c);
        if (type < 0) {
            viewClasses.add(c);
            type = viewClasses.size() - 1;
        }
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            View view = viewClasses.get(viewType).getConstructor(Context.class, AttributeSet.class)
                    .newInstance(context, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + viewClasses.get(viewType), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        getItem(position).bind(holder.itemView);
    }
}
