// Kotlin alias: lifecycle's ViewModelProvider.Factory under the name app.core.MultiHolder's view-model kind uses.
package androidx.lifecycle

typealias f1_2 = ViewModelProvider.Factory
