/*
 * Turns release-note JSON into a ReleaseUpdate using Gson.
 */
package com.bumptech.glide

import com.google.gson.Gson
import models.ReleaseUpdate

/** Reads the release notes passed to the release-update screen as JSON ({"content": [..]}). */
object ReleaseUpdateParser {
    @JvmStatic
    fun parse(json: String): ReleaseUpdate {
        // Gson returns null for empty input, which becomes IllegalArgumentException here;
        // malformed JSON throws Gson's own exception.
        val parsed = Gson().fromJson(json, ReleaseUpdate::class.java) ?: throw IllegalArgumentException("no release update")
        // Gson ignores Kotlin nullability, so a missing content field arrives as null; a default
        // ReleaseUpdate() is returned in its place.
        @Suppress("SENSELESS_COMPARISON")
        return if (parsed.content == null) ReleaseUpdate() else parsed
    }
}
