package crypto

import app.helpers.AppUtils

/** This part sealed with [key] (AES-GCM); ChunkUtil.encryptWithSeed opens it on download. */
fun ByteArray.encryptWith(key: ByteArray): ByteArray = AppUtils.encryptData(this, key)
