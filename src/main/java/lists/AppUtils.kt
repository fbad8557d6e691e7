package lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/** List composables of the app (absent in the first commit). */
object AppUtilsKt {
    /** [items] numbered from 1, one per line, in [style]. */
    @JvmStatic
    @Composable
    fun NumberedList(items: List<String>, style: TextStyle) {
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items.forEachIndexed { index, item ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("${index + 1}.", style = style, color = LocalAppColors.current.textPrimary)
                    Text(item, style = style, color = LocalAppColors.current.textPrimary)
                }
            }
        }
    }
}
