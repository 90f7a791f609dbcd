// Kotlin aliases: ExoPlayer's audio processors under the names app.core.MultiHolder's audio-processor chain uses.
package audio

typealias AudioProcessor = com.google.android.exoplayer2.audio.AudioProcessor
typealias SilenceSkippingAudioProcessor = com.google.android.exoplayer2.audio.SilenceSkippingAudioProcessor
typealias SonicAudioProcessor = com.google.android.exoplayer2.audio.SonicAudioProcessor
