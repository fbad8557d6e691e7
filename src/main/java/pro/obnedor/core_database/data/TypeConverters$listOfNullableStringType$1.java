/*
 * Gson type token that captures List<? extends String> at runtime for deserialization.
 */
package pro.obnedor.core_database.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TypeConverters$listOfNullableStringType$1 extends TypeToken<List<? extends String>> {
}
