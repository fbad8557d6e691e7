/*
 * Gson type token that also captures List<? extends Long> at runtime.
 */
package pro.obnedor.core_database.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TypeConverters$listOfNullableLongType$1 extends TypeToken<List<? extends Long>> {
}
