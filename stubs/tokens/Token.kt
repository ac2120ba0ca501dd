// WorkManager 2.8's start/stop token under a renamed name (package `tokens`): the token of one run of a work id.
package tokens

class Token(@JvmField val id: work.TaskId)
