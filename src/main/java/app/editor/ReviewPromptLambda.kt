/*
 * Hands every value the given flow emits to a ReviewPromptAction built with 0 and the activity,
 * and suspends until the flow completes.
 */
package app.editor

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow

class ReviewPromptLambda(private val source: ImageContent, private val activity: AppCompatActivity, private val flow: Flow<Any?>) {
    suspend fun invoke() {
        // Each value from the flow is handled by a review prompt action.
        flow.collect(ReviewPromptAction(0, activity))
    }
}
