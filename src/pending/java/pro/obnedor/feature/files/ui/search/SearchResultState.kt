package pro.obnedor.feature.files.ui.search

import kotlin.collections.EmptyList as v_2

/**
 * States created without arguments all share the same v_2.a list as contents.
 */
data class SearchResultState(val contents: List<Any> = v_2.a)
