package dk.talromex.talromex.views;

/**
 * A row view of CustomAdapter and CustomSortAdapter: the adapter builds it through the view
 * class's static build(Context) and hands it its item here.
 */
public interface ItemView<T> {

    void bind(T data);
}
