// Firebase datatransport's SynchronizationGuard.CriticalSection (served) over untyped values, under the
// renamer's name app.sync.CriticalSection (app.imagehelper.DispatchTask's execute(): the event store's
// deletions and dropped-event counts run as critical sections).
package app.sync

typealias CriticalSection = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>
