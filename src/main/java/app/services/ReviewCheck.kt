/*
 * Runs asynchronously: checkReview returns at once and reviewInfo changes only later, in the
 * completion listener, so code that reads it right after the call still sees the old value.
 */
package app.services

import logging.logDebug

/**
 * Prepares the in-app review: asks the store for a review flow and keeps it in reviewInfo for the
 * screen that shows it (the completion is MultiAdapter's kind 1, which stays pending in its
 * R8-merged file). A failed request leaves the previous reviewInfo in place.
 */
fun AppServices.checkReview() {
    cache.requestReviewFlow().addOnCompleteListener { taskResult ->
        if (taskResult.isSuccessful) {
            reviewInfo = taskResult.result
            logDebug("prepare review result=$reviewInfo", "ReviewHandler")
        }
    }
}
