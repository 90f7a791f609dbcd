// Kotlin alias: ExoPlayer's Util under the name app.core.MultiHolder uses.
package mediautil

typealias Util = com.google.android.exoplayer2.util.Util
