// Stands in for kotlinx.coroutines' ChildHandle (machine name w90.p_2) as aa0.z_2 kind 0 reads it: the handle
// that ties a job to its parent, `parent` = the parent job. Built by aa0's parent-handle reader
// (JobSupport's parent-handle field, private in the served library) from the job's public Job.parent, which
// the library answers from that same handle.
package w90

import kotlinx.coroutines.Job

class p_2(@JvmField val parent: Job?)
