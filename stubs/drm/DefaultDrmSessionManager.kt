// Kotlin alias: the DefaultDrmSessionManager stand-in c4.g_2 under the name app.core.MultiHolder uses.
package drm

typealias DefaultDrmSessionManager = c4.g_2
