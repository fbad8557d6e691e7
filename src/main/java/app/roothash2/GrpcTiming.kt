/*
 * Holds one timestamp, set at creation and visible across threads.
 */
package app.roothash2

/** When the app last called a storage node; a part download with no node call for a while is stopped. */
class GrpcTiming {
    @Volatile
    var last: Long = System.currentTimeMillis()
}
