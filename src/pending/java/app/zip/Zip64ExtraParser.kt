/*
 * Handles one zip extra field, given its id and data size, and writes the results into Ref holders
 * owned by the caller, who reads them after the calls. Id 1 fills in the zip64 sizes and the local
 * header offset. Id 0x000A skips four bytes and hands the rest to a timestamp reader. Any other id
 * is ignored. zip64Seen is shared across calls, so a second id 1 block throws.
 */
package app.zip

import java.io.IOException
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.ObjectRef
import yj.z_2

class Zip64ExtraParser(
    val zip64Seen: BooleanRef,
    val extraLength: Long,
    val uncompressedSize: LongRef,
    val source: z_2,
    val compressedSize: LongRef,
    val localHeaderOffset: LongRef,
    val modifiedTime: ObjectRef<Any?>,
    val accessTime: ObjectRef<Any?>,
    val createTime: ObjectRef<Any?>
) : Function2<Int, Long, Unit> {
    override fun invoke(id: Int, size: Long) {
        // 0x0001: zip64 extended information, 0x000A: NTFS timestamps
        if (id == 1) {
            if (zip64Seen.element) {
                throw IOException("bad zip: zip64 extra repeated")
            }
            zip64Seen.element = true
            if (size < extraLength) {
                throw IOException("bad zip: zip64 extra too short")
            }
            // Only fields holding the 0xFFFFFFFF marker take a value from source.r(), in this
            // fixed order. If only compressedSize is marked, one value is taken, and
            // uncompressedSize and localHeaderOffset stay unchanged.
            uncompressedSize.element = if (uncompressedSize.element == 0xFFFFFFFFL) source.r() else uncompressedSize.element
            compressedSize.element = if (compressedSize.element == 0xFFFFFFFFL) source.r() else compressedSize.element
            localHeaderOffset.element = if (localHeaderOffset.element == 0xFFFFFFFFL) source.r() else localHeaderOffset.element
        } else if (id == 0x000A) {
            if (size < 4L) {
                throw IOException("bad zip: NTFS extra too short")
            }
            // After these four skipped bytes, size - 4 bytes remain for the timestamp reader, for
            // example 32 for a size of 36.
            source.skip(4L)
            zj.b_2.f(
                source,
                (size - 4).toInt(),
                zj.h_2(modifiedTime, source, accessTime, createTime)
            )
        }
    }
}
