/*
 * Immutable share task record; platforms, questions and topics are untyped ArrayLists of Any.
 */
package app.tasks3

/**
 * All properties are vals, so an updated state needs copy().
 */
data class ShareTask (
    val status:String,
    val campaignId:String,
    val copyLink:String,
    val platforms:ArrayList<Any>,
    val questions:ArrayList<Any>,
    val topics:ArrayList<Any>,
    val startQuestion:String,
    val selectedPlatformId:Long,
    val selectedTopicId:Int,
    val completed: Boolean,
    val pending: Boolean,
    val reward: Long
)
