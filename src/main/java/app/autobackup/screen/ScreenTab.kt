package app.autobackup.screen

/** The page of the auto-backup settings on show (absent in the first commit). */
enum class ScreenTab { MAIN, GALLERY, FOLDERS }
