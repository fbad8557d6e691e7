package app.content

import pro.obnedor.core.domain.model.ContentMode

/** A folder known only by its key (the account's root, or a folder not stored yet). */
fun placeholderFolder(key: String) = Content(
    key, "", "", "", 0L, 0L, 0L,
    ContentMode(true, true, false, false, false, false, false, false), null, null
)
