/*
 * Carries the HashMap<String, Object> type for Gson deserialization via TypeToken.
 */
package app.dialog;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
