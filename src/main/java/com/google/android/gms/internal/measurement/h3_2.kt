package com.google.android.gms.internal.measurement

import android.content.Context
import java.io.File

/**
 * Merged class; the wallet store (kind 23): the folder of the wallet key files, one per account.
 */
class h3_2(context: Context, kind: Int) {
    /** The wallet folder. */
    val c: File = File(context.filesDir, "keystore").apply { mkdirs() }

    /** The wallet files, oldest name first. */
    fun z(): List<File> = c.listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()
}
