package activities

import androidx.appcompat.app.AppCompatActivity

/** Base of the view-based (non-Compose) activities: the release-update screens. */
open class BaseActivity : AppCompatActivity()
