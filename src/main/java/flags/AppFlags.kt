package flags

/** Switches of screens shown only in test builds; unset (null) in the app. */
object AppFlags {
    /** Whether the feedback form offers to attach the app's logs. */
    @JvmField
    var showAttachLogs: Boolean? = null
}
