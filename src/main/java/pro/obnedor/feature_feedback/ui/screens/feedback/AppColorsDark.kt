package pro.obnedor.feature_feedback.ui.screens.feedback

import theme.AppColors

/** Whether the app's colours are the dark theme's. */
internal val AppColors.isDark: Boolean get() = !isLight
