/*
 * Stores StreamPictureViewModel's qualified class name as a string, beside a field of that type.
 */
package dk.talromex.screens.stream;

public final class StreamPictureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static StreamPictureViewModel keepFieldType;
    public static String lazyClassKeyName = "dk.talromex.screens.stream.StreamPictureViewModel";
}
