// Kotlin alias: lifecycle's ViewModelProvider.Factory under the second name app.core.MultiHolder uses.
package viewmodel

typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
