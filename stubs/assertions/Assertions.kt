// Kotlin alias: ExoPlayer's Assertions under the name app.core.MultiHolder uses.
package assertions

typealias Assertions = com.google.android.exoplayer2.util.Assertions
