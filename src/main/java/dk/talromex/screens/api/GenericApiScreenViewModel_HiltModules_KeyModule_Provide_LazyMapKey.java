/*
 * Keeps GenericApiScreenViewModel's fully qualified class name as a string key, alongside a field
 * declared with that type.
 */
package dk.talromex.screens.api;

public final class GenericApiScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static GenericApiScreenViewModel keepFieldType;
    public static String lazyClassKeyName = "dk.talromex.screens.api.GenericApiScreenViewModel";
}
