package app.util3

import java.nio.ByteBuffer

/** [value] as 8 big-endian bytes (a node id or counter in a signed node request). */
fun longToBytes(value: Long): ByteArray = ByteBuffer.allocate(8).putLong(value).array()
