package pro.obnedor.feature.files.ui.links

import androidx.navigation.NavOptionsBuilder as AppNavigatorScope

// Navigates without any extra options
val AppNavigatorCallback: AppNavigatorScope.() -> Unit = appNavigator@{ }
