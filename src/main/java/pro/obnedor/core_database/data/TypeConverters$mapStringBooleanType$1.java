/*
 * Gson type token that captures Map<String, ? extends Boolean> at runtime.
 */
package pro.obnedor.core_database.data;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class TypeConverters$mapStringBooleanType$1 extends TypeToken<Map<String, ? extends Boolean>> {
}
