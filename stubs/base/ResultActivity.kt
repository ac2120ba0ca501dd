// Stands in for androidx.activity's ComponentActivity under the renamer's name base.ResultActivity
// (app.imagehelper.ImageHelper's host activity), and for its registerForActivityResult under the name
// registerForResult, which takes the callback first: hands on to the served activity library.
package base

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

typealias ResultActivity = ComponentActivity

/** registerForActivityResult(contract, callback), the callback given first. */
fun <I, O> ComponentActivity.registerForResult(
    callback: ActivityResultCallback<in O>,
    contract: ActivityResultContract<I, O>
): ActivityResultLauncher<I> = registerForActivityResult(contract) { result -> callback.onActivityResult(result) }
