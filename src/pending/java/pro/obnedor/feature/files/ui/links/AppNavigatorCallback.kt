package pro.obnedor.feature.files.ui.links

import navigation.AppNavigatorScope

// Navigates without any extra options
val AppNavigatorCallback: AppNavigatorScope.() -> Unit = appNavigator@{ }
