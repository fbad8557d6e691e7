/*
 * Builds one Gson and two Type values read from helper classes once per instance, so they are
 * reused across conversions.
 */
package pro.obnedor.core_database.data

import com.google.gson.Gson
import java.lang.reflect.Type

/** Gson and the collection types the Room rows store as JSON text. */
class TypeConverters {
    val gson: Gson = Gson()
    val listType: Type = `TypeConverters$listOfStringType$1`().type
    val mapType: Type = `TypeConverters$mapStringBooleanType$1`().type
}
