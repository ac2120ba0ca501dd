// CameraX's GL surface processor under a renamed name (package `glrender`, rx.RuleApplier kind 2: its renderer
// is initialised on the GL thread): runs a task on its GL thread, or the failure action when it cannot.
package glrender

interface GlProcessor {
    fun runOnGlThread(task: Runnable, onFailure: Runnable)
}
