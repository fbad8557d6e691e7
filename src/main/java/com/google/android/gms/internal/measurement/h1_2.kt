package com.google.android.gms.internal.measurement

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

/** View binding of layout release_update_required (root, btnUpdate, tvNext), under the name its caller uses. */
class h1_2(@JvmField val a: ConstraintLayout, @JvmField val b: MaterialButton, @JvmField val c: TextView)
