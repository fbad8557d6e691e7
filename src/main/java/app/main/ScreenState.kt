/*
 * Declares the injection entry point that fills a MainActivity's dependencies.
 */
package app.main

/**
 * The activity component's injector of MainActivity.
 */
interface ScreenState {
    fun injectMainActivity(activity: MainActivity)
}
