/*
 * Fills four fields of a BottomSheetExamplesFragment: an EditTextBottomSheetPage, an ObjectMapper,
 * an ActivityNavigationController and a TextBottomSheetPage. The constructor or create() stores
 * one supplier per field, and injectMembers() fetches a value from each and writes it through the
 * matching static inject method. Each static method assigns a single field, so it can also be
 * called on its own.
 */
package dk.talromex.screens.internal.components;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.EditTextBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;

import wf.a_2;

public final class BottomSheetExamplesFragment_MembersInjector implements a_2<BottomSheetExamplesFragment> {
    private final gh.a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

    private final gh.a_2<ObjectMapper> objectMapperProvider;

    private final gh.a_2<ActivityNavigationController> navigationControllerProvider;

    private final gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider;

    /**
     * Each parameter has a distinct type argument, so passing the suppliers in the wrong order
     * fails to compile.
     */
    public BottomSheetExamplesFragment_MembersInjector(gh.a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider, gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<ActivityNavigationController> navigationControllerProvider, gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
        this.editTextBottomSheetPageProvider = editTextBottomSheetPageProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    }

    /**
     * The result is typed as wf.a_2<BottomSheetExamplesFragment>, so callers depend only on that
     * interface and not on this class.
     */
    public static a_2<BottomSheetExamplesFragment> create(gh.a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider, gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<ActivityNavigationController> navigationControllerProvider, gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
        return new BottomSheetExamplesFragment_MembersInjector(editTextBottomSheetPageProvider, objectMapperProvider, navigationControllerProvider, textBottomSheetPageProvider);
    }

    /**
     * Writes the field directly, so editTextBottomSheetPage must not be private for this to
     * compile; the same holds for the other three inject methods.
     */
    public static void injectEditTextBottomSheetPage(BottomSheetExamplesFragment instance, EditTextBottomSheetPage editTextBottomSheetPage) {
        instance.editTextBottomSheetPage = editTextBottomSheetPage;
    }

    public static void injectObjectMapper(BottomSheetExamplesFragment instance, ObjectMapper objectMapper) {
        instance.objectMapper = objectMapper;
    }

    public static void injectNavigationController(BottomSheetExamplesFragment instance,
                                                  ActivityNavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    public static void injectTextBottomSheetPage(BottomSheetExamplesFragment instance,
                                                 TextBottomSheetPage textBottomSheetPage) {
        instance.textBottomSheetPage = textBottomSheetPage;
    }

    /**
     * The fields are set in the order the suppliers are declared. Every call fetches new values,
     * so a second call overwrites all four fields.
     */
    @Override
    public void injectMembers(BottomSheetExamplesFragment instance) {
        injectEditTextBottomSheetPage(instance, editTextBottomSheetPageProvider.get());
        injectObjectMapper(instance, objectMapperProvider.get());
        injectNavigationController(instance, navigationControllerProvider.get());
        injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
    }
}
