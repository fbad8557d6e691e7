/*
 * Gson type token that also captures List<? extends String> at runtime.
 */
package pro.obnedor.core_database.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TypeConverters$listOfStringType$1 extends TypeToken<List<? extends String>> {
}
