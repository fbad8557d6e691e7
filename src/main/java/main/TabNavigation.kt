package main

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** The nav controller of the files tab's own graph (its Files, Search and storage-beta screens), provided by that graph's host. */
val LocalTabNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { error("LocalTabNavController is not provided") }
