// Stand-in for WorkManager's WorkGenerationalId: a work id and its generation.
package app.core

data class TaskId(val value: String, val type: Int)
