package app.editor

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import vb.k_2

class CollectAdsLambda(private val source: ImageContent, private val activity: AppCompatActivity, private val flow: Flow<Any?>) {
    suspend fun invoke() {
        // Each value from the flow is handled by a review prompt action.
        k_2(flow).collect(ReviewPromptAction(0, activity))
    }
}
