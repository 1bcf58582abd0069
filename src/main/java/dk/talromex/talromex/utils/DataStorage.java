/*
 * Stores objects as JSON strings in SharedPreferences and reads them back with Jackson.
 */
package dk.talromex.talromex.utils;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;

public class DataStorage {
    
    
    private static ObjectWriter objectWriter;
    private static ObjectReader objectReader;

    /**
     * Only puts the string into the editor; the caller must commit or apply it.
     */
    public static void saveData(Object object, String key, SharedPreferences.Editor editor) throws JsonProcessingException {
        String jsonString = new ObjectMapper().writer().writeValueAsString(object);
        editor.putString(key, jsonString);
    }

    /**
     * Returns null when the key is absent; malformed JSON raises an IOException.
     */
    public static <T> T readData(String key, Class<T> valueType, SharedPreferences settings) throws IOException {
        String jsonString = settings.getString(key, null);
        
        if (jsonString != null) {
            return new ObjectMapper().reader(valueType).readValue(jsonString);    
        }
        
        return null;
    }

    public static void clearData(SharedPreferences.Editor editor, String... keys) {
        for (String key : keys) {
            editor.remove(key);
        }

        // Commits synchronously, so the removals are written before this returns.
        editor.commit();
    }
}
