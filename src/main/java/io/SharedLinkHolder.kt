/*
 * Keeps the account's imported links as an in-memory state flow of Content: reads map the current
 * list to row states, and deletion swaps in a filtered list.
 */
package io

import app.content.Content
import app.session.AccountService
import app.ui6.toContentUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pro.obnedor.core_compose.elements.content.ContentUiState

/** The shared links imported into this account (FileLinks screen, media viewer). */
class SharedLinkHolder(val accountService: AccountService) {
    /** The imported links' files, in import order. */
    val links = MutableStateFlow<List<Content>>(emptyList())

    /** The linked files as list rows. */
    suspend fun fetchHashedFiles(): List<ContentUiState> = links.value.map { it.toContentUiState() }

    /** Forgets the link of [content] (by its origin key). */
    suspend fun deleteLink(content: Content) {
        // Every entry sharing the origin key goes, duplicates included; update reapplies the
        // filter if another writer changed the list meanwhile.
        links.update { list -> list.filterNot { it.originKey == content.originKey } }
    }
}
