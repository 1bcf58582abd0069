/*
 * Declares the single injection call that the fragment's inject() casts its component to.
 */
package dk.talromex.screens.selectlocation;

public interface RefineLocationFragment_GeneratedInjector {


  void injectRefineLocationFragment(RefineLocationFragment fragment);

}
