/*
 * Usable as a () -> Unit. Calling it always throws an UnsupportedOperationException whose message
 * names the owner's simple name, the signature and kind.
 */
package app.actions

/**
 * A bound function reference of the compiled screens (R8's adapter, absent in the first commit):
 * [receiver]'s [name] as a no-argument action. Its caller, InviteFriendsScreen, references
 * InviteFriendsViewModel.sendInviteMessage, which this version's model lacks, and hands the
 * reference on without calling it.
 */
class c0_2(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // With owner Foo, signature bar()V and kind 0, the message begins Foo.bar()V and ends with
        // (0).
        throw UnsupportedOperationException("${owner.simpleName}.$signature is not in this version ($kind)")
    }
}
