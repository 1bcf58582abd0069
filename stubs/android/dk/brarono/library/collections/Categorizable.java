// Stand-in for Categorizable of the dk.brarono Android library (see viewmodel/ViewModel.java): items with equal
// category ids share one sticky header.
package dk.brarono.library.collections;

public interface Categorizable {
    long getCategoryId();
}
