package app.video.save

import android.net.Uri

/** What VideoSaveViewModel.channel holds while a video is saved, and after. */
sealed class SaveResult

/** How far the save has come, from 0 to 1. */
class ProgressResult(@JvmField val progress: Double) : SaveResult()

/** The saved video. */
class UriResult(@JvmField val uri: Uri) : SaveResult()

/** Why the save stopped, cancellation included. */
class FailureResult(@JvmField val error: Exception) : SaveResult()
