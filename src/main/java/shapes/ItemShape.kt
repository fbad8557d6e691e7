package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shape of list items and option cards. */
val ItemShape: Shape = RoundedCornerShape(12.dp)
