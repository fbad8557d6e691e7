/*
 * Acts as a function object whose fixed index picks one of sixteen branches. The branches draw a
 * composable screen or dialog, save navigation or web view state for a Saver, read a
 * SharedPreferences value, or encode content UI state. Every call runs the same branch and casts
 * its two untyped arguments to what that branch expects, so a wrong type fails with
 * ClassCastException.
 */
package app.content4

import android.content.SharedPreferences
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.core.os.bundleOf
import app.support2.AppUtils
import app.tree.TreeNavigator
import app.ui6.InfoDialogs
import e1.u_2
import pro.obnedor.core_compose.elements.content.ContentUiState
import u7.z_2
import app.coroutine2.v_2
import app.ui.indication.v1_2

/**
 * Implementing Function2 lets an instance be passed where a two-argument lambda is expected, and
 * index is its only state.
 */
class ActionDispatcher(val index: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; only the index selects the action
    constructor(tag: Int, index: Int) : this(index)

    /**
     * The result is a Bundle or null, a Map, a preference value, an encoded state or Unit,
     * depending on the branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (index) {
            0 -> {
                // Branches 0 to 3 only draw content and ignore arg2.
                val composer = arg1 as Composer
                TariffPlans(u_2.J(1), composer)
            }
            1 -> {
                val composer = arg1 as Composer
                PersonalizedSlide(u_2.J(1), composer)
            }
            2 -> {
                val composer = arg1 as Composer
                LaunchSlide(u_2.J(1), composer)
            }
            3 -> {
                val composer = arg1 as Composer
                FragmentingSlide(u_2.J(1), composer)
            }
            4 -> {
                val saverScope = arg1 as SaverScope
                val entry = arg2 as z_2
                val controller = entry.b

                val navigatorStates = controller.m
                val backStacks = controller.f_3
                val backStackIds = controller.l

                val names = ArrayList<String>()
                val navState = bundleOf()
                for ((_, record) in controller.s.a.toMap()) {
                    // The !! throws NullPointerException on a null record before any state is
                    // written.
                    record!!
                }
                // The result bundle is created lazily. If no section below has data and the deep
                // link flag is false, the branch returns null rather than an empty Bundle.
                var savedState: Bundle? = null
                if (names.isNotEmpty()) {
                    savedState = bundleOf()
                    navState.putStringArrayList("android-support-nav:controller:navigatorState:names", names)
                    savedState.putBundle("android-support-nav:controller:navigatorState", navState)
                }
                if (backStacks.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = bundleOf()
                    }
                    // Each back stack record becomes its own Bundle with id, destination id, args
                    // and saved state, so two records give a list of two bundles.
                    val backStackIdsList = ArrayList<Bundle>()
                    for (record in backStacks) {
                        val destinationId = record.b.b.a
                        val id = record.f
                        val backStackEntryState = record.h
                        val state = backStackEntryState.a()
                        val b2 = bundleOf()
                        backStackEntryState.h.O(b2)
                        val bVar = bundleOf()
                        bVar.putString("nav-entry-state:id", id)
                        bVar.putInt("nav-entry-state:destination-id", destinationId)
                        // Null args are stored as an empty Bundle, so a reader always finds a
                        // bundle under this key.
                        bVar.putBundle("nav-entry-state:args", state ?: bundleOf())
                        bVar.putBundle("nav-entry-state:saved-state", b2)
                        backStackIdsList.add(bVar)
                    }
                    savedState!!.putParcelableArrayList("android-support-nav:controller:backStack", backStackIdsList)
                }
                if (backStackIds.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = bundleOf()
                    }
                    // Destination ids and string ids go into two parallel lists of equal length.
                    // The pairs (5, null) and (7, "x") store [5, 7] and ["", "x"], with the null
                    // id becoming an empty string.
                    val backStackDestIdsData = IntArray(backStackIds.size)
                    val backStackIdsList = ArrayList<String>()
                    var i = 0
                    for ((destinationId, id) in backStackIds) {
                        backStackDestIdsData[i++] = destinationId
                        backStackIdsList.add(id ?: "")
                    }
                    savedState!!.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIdsData)
                    savedState.putStringArrayList("android-support-nav:controller:backStackIds", backStackIdsList)
                }
                if (navigatorStates.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = bundleOf()
                    }
                    val backStackIdsList = ArrayList<String>()
                    // Each navigator state name gets its own list under a key suffixed with that
                    // name. The list of names is stored so a reader can find those keys: names a
                    // and b give backStackStates:a, backStackStates:b and [a, b].
                    for ((list2, entryStates) in navigatorStates) {
                        backStackIdsList.add(list2)
                        val backStack = ArrayList<Bundle>()
                        for (it in entryStates) {
                            val entry = it.a
                            val b2 = bundleOf()
                            b2.putString("nav-entry-state:id", entry.b as String)
                            b2.putInt("nav-entry-state:destination-id", entry.a)
                            val args = entry.c as Bundle?
                            b2.putBundle("nav-entry-state:args", args ?: bundleOf())
                            // Unlike args, a null saved state is stored as null here.
                            b2.putBundle("nav-entry-state:saved-state", entry.d as Bundle?)
                            backStack.add(b2)
                        }
                        val key =
                            "android-support-nav:controller:backStackStates:$list2"
                        savedState!!.putParcelableArrayList(key, backStack)
                    }
                    savedState!!.putStringArrayList("android-support-nav:controller:backStackStates", backStackIdsList)
                }
                // The flag is written only when true, so a missing key reads back as false from
                // Bundle.getBoolean.
                if (entry.e) {
                    if (savedState == null) {
                        savedState = bundleOf()
                    }
                    savedState!!.putBoolean("android-support-nav:controller:deepLinkHandled", entry.e)
                }
                return savedState
            }
            5 -> {
                val saverScope = arg1 as SaverScope
                val state = arg2 as v_2
                val bundle = Bundle()
                // With no WebView the bundle stays empty, but it is still returned under the
                // bundle key, and the page title may be null.
                val webView = state.h.value as WebView?
                webView?.saveState(bundle)
                return mapOf(
                    "pagetitle" to (state.d.value as String?),
                    "lastloaded" to state.a.value,
                    "bundle" to bundle
                )
            }
            6 -> {
                val composer = arg1 as Composer
                TreeNavigator.showFeatureNotAvailable(u_2.J(1), composer)
                return Unit
            }
            7 -> {
                val composer = arg1 as Composer
                TreeNavigator.showAppOutdated(u_2.J(1), composer)
                return Unit
            }
            8 -> {
                // Branches 8 and 12 both return the stored string, or null when the key is
                // missing.
                return (arg1 as SharedPreferences).getString(arg2 as String, null)
            }
            9 -> {
                // A missing key yields null without calling hexStringToBytes, so only a present
                // string is decoded.
                return (arg1 as SharedPreferences).getString(arg2 as String, null)
                    ?.let { AppUtils.hexStringToBytes(it, 64) }
            }
            10 -> {
                // Branches 10 and 11 differ only in the default for a missing key: true here,
                // false in branch 11.
                return (arg1 as SharedPreferences).getBoolean(arg2 as String, true)
            }
            11 -> {
                return (arg1 as SharedPreferences).getBoolean(arg2 as String, false)
            }
            12 -> {
                return (arg1 as SharedPreferences).getString(arg2 as String, null)
            }
            13 -> {
                val saverScope = arg1 as SaverScope
                return (arg2 as v1_2).a.h()
            }
            14 -> {
                // Encoding is delegated to ContentUiState, with the SaverScope passed through.
                return ContentUiState.saveToString(arg1 as SaverScope, arg2 as ContentUiState)
            }
            else -> {
                // Every index outside 0 to 14, negative ones included, lands here.
                val composer = arg1 as Composer
                InfoDialogs.showInfoTexts(u_2.J(1), composer)
                return Unit
            }
        }
        // Only branches 0 to 3 reach this line, since every other branch returns directly.
        return Unit
    }
}
