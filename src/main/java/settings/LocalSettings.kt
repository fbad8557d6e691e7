package settings

import app.core2.GlobalsHolder

/** The app's network settings holder (the component's GlobalsHolder: the shared Globals). */
class LocalSettings : GlobalsHolder
