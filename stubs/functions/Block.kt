// Stands in for Kotlin's () -> Unit (Function0<Unit>) under the renamer's name functions.Block
// (camera.view.BaseCameraFragment's permission callbacks, invoked with invoke()).
package functions

typealias Block = () -> Unit
