// Stand-in for the RuntimePermission library's Kotlin coroutine API (florent37), which no registry
// here serves: asks through the activity's result registry and suspends until the answer.
package com.github.florent37.runtimepermission.kotlin

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.PermissionResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Returns once all permissions are granted; throws PermissionException when one is denied. */
suspend fun FragmentActivity.askPermission(vararg permissions: String) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) return
    val answers = suspendCancellableCoroutine<Map<String, Boolean>> { continuation ->
        val key = "runtime-permission-" + missing.joinToString()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            continuation.resume(it)
        }
        launcher.launch(missing.toTypedArray())
    }
    val denied = missing.filter { answers[it] != true }
    // deniedForever is always empty here, while the library puts in it the permissions whose
    // request can no longer be shown.
    if (denied.isNotEmpty()) throw PermissionException(PermissionResult(this, missing - denied.toSet(), emptyList<String>(), denied))
}
