/*
 * The class is itself the four-argument function type that animated content expects, so an
 * instance goes where a lambda would. invoke draws an icon over an 11 sp title in a centred
 * column, using the constructor's painters and title.
 */
package am

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.sp
import app.main.compose

/**
 * A storage tab's icon and title (absent in the first commit; written from its call in
 * StorageTabs.TabItem, am.c_2(icon, selectedIcon, title, 10), the content of its "tabIcon"
 * animated content): the filled icon while the tab is shown, the outline one otherwise.
 */
class c_2(private val icon: Painter, private val selectedIcon: Painter, private val title: String, private val kind: Int) :
    (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    /**
     * selected is the target state that the animated content hands in; the body runs through
     * composer.compose on the passed Composer.
     */
    override fun invoke(scope: AnimatedContentScope, selected: Boolean, composer: Composer, changed: Int) {
        composer.compose {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Color.Unspecified draws the painter in its own colours, untinted.
                Icon(if (selected) icon else selectedIcon, null, tint = Color.Unspecified)
                Text(title, fontSize = 11.sp)
            }
        }
    }
}
