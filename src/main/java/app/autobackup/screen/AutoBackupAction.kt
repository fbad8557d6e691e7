package app.autobackup.screen

/** What a row of the auto-backup settings asks for (absent in the first commit; its cases are the files beside it). */
abstract class AutoBackupAction
