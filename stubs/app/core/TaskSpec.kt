// Stand-in for WorkManager's WorkSpec id part (the app links no WorkManager): a work id and its generation.
package app.core

class TaskSpec(val value: String, val type: Int)
