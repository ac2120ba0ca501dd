// Stands in for WorkManager's Processor (app.processing.WorkProcessor under the renamer's name):
// the processor's database, which 2.8+ reads from Kotlin as `workDatabase` (private mWorkDatabase in
// the served 2.7.1). Holds the WorkDatabase it is built over.
package app.processing

import androidx.work.impl.WorkDatabase

class WorkProcessor(@JvmField val workDatabase: WorkDatabase)
