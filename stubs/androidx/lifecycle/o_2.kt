// Kotlin alias: lifecycle's Lifecycle.Event under the name app.core.MultiHolder uses.
package androidx.lifecycle

typealias o_2 = Lifecycle.Event
