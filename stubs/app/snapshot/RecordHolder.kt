// Stands in for Compose runtime's snapshot state record holder under the renamer's name, as
// app.actions.Callback kind 5 reads it: the current record and its version.
package app.snapshot

class RecordHolder(@JvmField var record: SnapshotRecord = SnapshotRecord(0))

class SnapshotRecord(@JvmField val version: Int)
