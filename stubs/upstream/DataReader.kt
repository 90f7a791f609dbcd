// Kotlin alias: ExoPlayer's DataReader under the name app.core.MultiHolder uses.
package upstream

typealias DataReader = com.google.android.exoplayer2.upstream.DataReader
