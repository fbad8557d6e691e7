package pro.obnedor.feature_feedback.ui.screens.feedback

import theme.AppColors

/** Whether the app's colours are the dark theme's. */
internal val AppColors.isDark: Boolean get() = !isLight

/** Surface of the feedback form's tiles (the theme's card surface). */
internal val AppColors.cardBackground get() = surface
