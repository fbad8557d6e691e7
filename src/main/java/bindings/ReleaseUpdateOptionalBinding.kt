package bindings

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton

/** View binding of layout release_update_optional. */
class ReleaseUpdateOptionalBinding(
    val root: ConstraintLayout,
    val btnUpdate: MaterialButton,
    val ivClose: ImageView,
    val ivDot1: FrameLayout,
    val ivDot2: FrameLayout,
    val ivDot3: FrameLayout,
    val ivDot4: FrameLayout,
    val ivDot5: FrameLayout,
    val ivDot6: FrameLayout,
    val tvNext: TextView,
    val viewPager: ViewPager2,
)
