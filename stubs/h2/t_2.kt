// Stands in for Compose runtime's SnapshotStateObserver under its machine name (h2.t_2), as aa0.z_2 kind 7
// (the observer's apply observer, `{ applied, _ -> addChanges(applied); if (drainChanges())
// onChangedExecutor { sendNotifications() } }`) reads its private state: b = pendingChanges (null, one applied
// Set, or a List of them), a() = drainChanges, a = onChangedExecutor, c() = sendNotifications (a10.a_2 kind 18
// is that call). The served class keeps these private, so the stand-in holds them itself: observeReads(scope,
// onChanged, block) records the state objects the block reads for the scope; drainChanges takes the pending
// sets and marks each scope that read a changed object; sendNotifications calls those scopes' onChanged.
// start() registers the apply observer with the snapshot system (the same body as z_2 kind 7), stop() removes it.
package h2

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicReference

class t_2(onChangedExecutor: (() -> Unit) -> Unit) {
    /** The executor, taking any zero-argument callback (a10.a_2 kind 18 is a Function0 of Object). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: (Function0<*>) -> Unit = onChangedExecutor as (Function0<*>) -> Unit
    @JvmField val b = AtomicReference<Any?>(null)

    private class ScopeReads(val onChanged: (Any) -> Unit) {
        val reads = HashMap<Any, MutableSet<Any>>()
        val invalidated = LinkedHashSet<Any>()
    }

    private val scopes = ArrayList<ScopeReads>()
    private var handle: ObserverHandle? = null

    /** drainChanges: every pending applied set taken; true when a scope read one of the changed objects. */
    fun a(): Boolean {
        var changed = false
        while (true) {
            val pending = b.get() ?: return changed
            if (!b.compareAndSet(pending, null)) continue
            val sets: List<Set<*>> = if (pending is Set<*>) listOf(pending) else (pending as List<*>).map { it as Set<*> }
            synchronized(scopes) {
                for (set in sets) {
                    for (holder in scopes) {
                        for ((scope, objects) in holder.reads) {
                            if (set.any { it != null && it in objects }) {
                                holder.invalidated.add(scope)
                                changed = true
                            }
                        }
                    }
                }
            }
        }
    }

    /** sendNotifications: each invalidated scope's onChanged called once. */
    fun c() {
        val calls = ArrayList<Pair<(Any) -> Unit, Any>>()
        synchronized(scopes) {
            for (holder in scopes) {
                for (scope in holder.invalidated) calls.add(holder.onChanged to scope)
                holder.invalidated.clear()
            }
        }
        for ((onChanged, scope) in calls) onChanged(scope)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeReads(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) {
        val holder = synchronized(scopes) {
            scopes.firstOrNull { it.onChanged === onValueChangedForScope }
                ?: ScopeReads(onValueChangedForScope as (Any) -> Unit).also { scopes.add(it) }
        }
        val objects = LinkedHashSet<Any>()
        Snapshot.observe(readObserver = { read -> synchronized(scopes) { objects.add(read) } }, block = block)
        synchronized(scopes) { holder.reads[scope] = objects }
    }

    fun clear(scope: Any) {
        synchronized(scopes) { for (holder in scopes) holder.reads.remove(scope) }
    }

    fun start() {
        handle = Snapshot.registerApplyObserver { applied, _ ->
            while (true) {
                val old = b.get()
                val updated: Any = when (old) {
                    null -> applied
                    is Set<*> -> listOf(old, applied)
                    else -> (old as List<*>) + listOf(applied)
                }
                if (b.compareAndSet(old, updated)) break
            }
            if (a()) a.invoke({ c() })
        }
    }

    fun stop() {
        handle?.dispose()
        handle = null
    }
}
