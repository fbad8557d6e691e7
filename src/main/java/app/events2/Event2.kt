/*
 * Subclasses must give a name and may override params to attach string parameters.
 */
package app.events2

/** A storage-beta quest event sent to the beta API: its name and its string params. */
abstract class Event2 {
    abstract val name: String

    /** Events without parameters keep null. */
    open val params: Map<String, String>?
        get() = null
}
