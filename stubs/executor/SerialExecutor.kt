// Kotlin alias: app.internal.SerialExecutor (WorkManager's SerialExecutor) under the name app.core.MultiHolder uses.
package executor

typealias SerialExecutor = app.internal.SerialExecutor
