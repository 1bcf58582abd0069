/*
 * Records GenericApiScreenViewModel's fully qualified class name as a string key, next to a field
 * declared with that type.
 */
package dk.talromex.screens.api;

public final class GenericApiScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static GenericApiScreenViewModel keepFieldType;
    public static String lazyClassKeyName = "dk.talromex.screens.api.GenericApiScreenViewModel";
}
