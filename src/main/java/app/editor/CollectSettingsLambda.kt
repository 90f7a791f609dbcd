/*
 * Collects AppEvents.results and hands each value to an export result handler built from these
 * three objects.
 */
package app.editor

import androidx.appcompat.app.AppCompatActivity
import app.ads.AppEvents

class CollectSettingsLambda(private val source: ImageContent, private val activity: AppCompatActivity, private val state: ExportAction) {
    suspend fun invoke() {
        AppEvents.results.collect(ExportResultHandler(source, activity, state, 0))
    }
}
