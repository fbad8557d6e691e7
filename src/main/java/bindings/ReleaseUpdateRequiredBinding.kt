package bindings

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

/** View binding of layout release_update_required. */
class ReleaseUpdateRequiredBinding(@JvmField val root: ConstraintLayout, @JvmField val btnUpdate: MaterialButton, @JvmField val tvNext: TextView)
