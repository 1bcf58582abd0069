package dk.talromex.talromex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import dk.talromex.talromex.views.ItemView;
import dk.talromex.talromex.widgets.dragsortlistview.DragSortListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom adapter where you add objects with a binding class
 */
public class CustomSortAdapter extends BaseAdapter implements DragSortListView.DragSortListener {

    /**
     * _items and _viewClasses are parallel lists: index i in both describes the same row, so every
     * change must touch both.
     */
    private List<Object> _items = new ArrayList<>();
    private List<Class<? extends ItemView<?>>> _viewClasses = new ArrayList<>();
    private Map<Class<? extends ItemView<?>>, Integer> _viewClassTypes = new HashMap<>();
    protected Context _context;
    private OnDataChangedListener onDataChangedListener;

    public CustomSortAdapter(Context context) {
        super();
        this._context = context;
    }

    /**
     * Add an item with given binding class
     * @param pos pos to add
     * @param item item to add
     * @param viewClass the view class
     */
    public <T> void add(int pos, T item, Class<? extends ItemView<T>> viewClass) {
        _items.add(pos, item);
        _viewClasses.add(pos, viewClass);
        // Add a new view type to map if doesnt exist
        if (!_viewClassTypes.containsKey(viewClass)) {
            // Using the map size gives the first class 0 and the second 1; ids must stay below
            // getViewTypeCount().
            _viewClassTypes.put(viewClass, _viewClassTypes.size());
        }
    }

    /**
     * Add an item with given binding class
     * @param item item to add
     * @param viewClass the view class
     */
    public <T> void add(T item, Class<? extends ItemView<T>> viewClass) {
        _items.add(item);
        _viewClasses.add(viewClass);
        // Add a new view type to map if doesnt exist
        if (!_viewClassTypes.containsKey(viewClass)) {
            _viewClassTypes.put(viewClass, _viewClassTypes.size());
        }
    }

    /**
     * Add all items with given binding class
     * @param items the items to add
     * @param viewClass the view class
     */
    public <T> void add(T[] items, Class<? extends ItemView<T>> viewClass) {
        for(T item : items) {
            add(item, viewClass);
        }
    }

    /**
     * Get the list of all items
     * @return the list of items
     */
    public List<Object> getItems() {
        return _items;
    }

    /**
     * Remove an item
     * @param item the item to remove
     */
    public void remove(Object item) {
        // An item not in the list gives -1, which remove(int) rejects with
        // IndexOutOfBoundsException.
        int pos = _items.indexOf(item);
        remove(pos);
    }

    /**
     * Clear the list
     */
    public void clear() {
        _items.clear();
        _viewClasses.clear();
        _viewClassTypes.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        View itemView = null;

        try {
            // ListView only passes a convertView of this row's view type, so it is of the right
            // class to rebind.
            if (convertView == null) {
                itemView = buildView(_viewClasses.get(position));
            } else {
                itemView = convertView;
            }

            bindView(item, itemView);

            itemView.setTag("view"+position);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            itemView = null;
        }

        return itemView;
    }

    @Override
    public int getCount() {
        return (_items != null) ? _items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (_items != null) ? _items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1000;
    }

    @Override
    public int getItemViewType(int position) {
        return _viewClassTypes.get(_viewClasses.get(position));
    }

    /**
     * Build a view with given class
     * @param clazz the class
     * @return the view
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    protected View buildView(Class<? extends ItemView<?>> clazz) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Each view class must have a public static build(Context); the class passed as receiver
        // is ignored for a static call.
        final Method buildMethod = clazz.getMethod("build", Context.class);
        return (View) buildMethod.invoke(clazz, _context);
    }

    /**
     * Bind an item to a view
     * @param item the item
     * @param view the view
     * @param <T> the item type
     * @return the bound view
     */
    protected <T> View bindView(T item, View view) {
        ((ItemView<T>) view).bind(item);
        return view;
    }

    /**
     * Set the data changed listener
     * @param onDataChangedListener the listener
     */
    public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        this.onDataChangedListener = onDataChangedListener;
    }

	/*
	 * Data change listener
	 */
    public interface OnDataChangedListener {
        public void onDataChanged();
    }

    @Override
    public void remove(int i) {
        // Removals coming from DragSortListView always notify the listener.
        remove(i, true);
    }

    public void remove(int i, boolean notify) {

        // Cannot remove the last item
        if (i != getCount() - 1) {
            _items.remove(i);
            _viewClasses.remove(i);

            // The adapter is refreshed on every removal; the notify flag only controls the
            // external listener.
            notifyDataSetChanged();

            if (onDataChangedListener != null && notify) {
                onDataChangedListener.onDataChanged();
            }
        }
    }

    @Override
    public void drag(int from, int to) {

    }

    @Override
    public void drop(int from, int to) {

        // Cannot move the last item, nor move an item onto the last position
        if (from != getCount() - 1 && to != getCount() - 1) {
            Object item = _items.get(from);
            Class<? extends ItemView<?>> viewclass = _viewClasses.get(from);

            // Removing first means to indexes the shortened list, so on [A,B,C,D,E] drop(0,2)
            // gives [B,C,A,D,E].
            _items.remove(from);
            _viewClasses.remove(from);

            if (from < to) {
                _items.add(to, item);
                _viewClasses.add(to, viewclass);
            } else {
                _items.add(to, item);
                _viewClasses.add(to, viewclass);
            }

            notifyDataSetChanged();

            if (onDataChangedListener != null) {
                onDataChangedListener.onDataChanged();
            }
        }
    }
}
