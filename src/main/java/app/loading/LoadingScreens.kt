package app.loading

import androidx.compose.runtime.Composable

/**
 * The storage tabs' loading screen on devices with OpenGL ES 2.0: the loader's animation asset is
 * not in the resources, so it shows the still loader.
 */
@Composable
fun AnimatedLoadingScreen() = pro.obnedor.storage.ui.storage.LoadingStorageScreen()
