/*
 * Supplies the content transform for an AnimatedContent keyed by a Boolean. invoke ignores both
 * kind and scope.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.webview

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import app.storage.screen.StorageTabs

/**
 * The storage tab icon's transition (absent in the first commit; written from its call in
 * StorageTabs.TabItem, WebViewLambdaGroup(14)): the tabs' 200 ms cross-fade, StorageTabs.tabLayoutSpec.
 */
class WebViewLambdaGroup(private val kind: Int) : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    /**
     * Every call returns the same shared StorageTabs.tabLayoutSpec object.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform = StorageTabs.tabLayoutSpec
}
