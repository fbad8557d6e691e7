/*
 * Builds a fixed set of Compose text styles. Each pairs a size, weight and line height with the
 * one font family given to the constructor, so changing that family restyles every entry at once.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each style is built once when an instance is created, so a different font family needs a new
 * Typography.
 */
class Typography(fontFamily: FontFamily = FontDefaults.montserratFamily) {
  /**
   * Line height here is 1.2 times the size: 48 / 40.
   */
  val displayLarge = TextStyle(
    fontSize = 40.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = 48.sp,
  )

  val displayMedium = TextStyle(
    fontSize = 40.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = fontFamily,
    lineHeight = 48.sp,
  )

  val displaySmall = TextStyle(
    fontSize = 50.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = 60.sp,
  )

  /**
   * At 72 sp this headline is larger than every display style. The names don't follow size order,
   * since displaySmall at 50 sp also exceeds displayLarge at 40 sp.
   */
  val headlineLarge = TextStyle(
    fontSize = 72.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = 84.sp,
  )

  val headlineMedium = TextStyle(
    fontSize = 26.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = fontFamily,
    lineHeight = 32.sp,
  )

  val headlineSmall = TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = fontFamily,
    lineHeight = 28.sp,
  )

  val titleLarge = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = fontFamily,
    lineHeight = 24.sp,
  )

  /**
   * Only the two smaller title styles set letter spacing.
   */
  val titleMedium = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = fontFamily,
    letterSpacing = 0.2.sp,
    lineHeight = 24.sp,
  )

  val titleSmall = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = fontFamily,
    letterSpacing = 0.25.sp,
    lineHeight = 20.sp,
  )

  val bodyLarge = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = fontFamily,
    lineHeight = 24.sp,
  )

  val bodyMedium = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = fontFamily,
    lineHeight = 16.sp,
  )

  /**
   * Differs from bodyMedium only in weight, Medium versus SemiBold.
   */
  val bodySmall = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = fontFamily,
    lineHeight = 16.sp,
  )

  val labelSmall = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = fontFamily,
    lineHeight = 12.sp,
  )
}
