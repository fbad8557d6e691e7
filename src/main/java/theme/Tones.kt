package theme

import androidx.compose.ui.graphics.Color

/** Grey of secondary captions and chevrons on light backgrounds. */
val Muted = TextGray

/** Neutral grey of outlines and captions on the dark theme. */
val Neutral = Color(0xFF8A9099)
