// Stand-in for WorkManager's WorkSpec as its generational id is taken from it: the id and generation.
package app.core

class TaskSpec(val value: String, val type: Int)
