// Stands in for androidx.activity's ComponentActivity.registerForActivityResult under the name registerForResult
// (app.imagehelper.ImageHelper's host activity), which takes the callback first: hands on to the served
// activity library.
package base

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/** registerForActivityResult(contract, callback), the callback given first. */
fun <I, O> ComponentActivity.registerForResult(
    callback: ActivityResultCallback<in O>,
    contract: ActivityResultContract<I, O>
): ActivityResultLauncher<I> = registerForActivityResult(contract) { result -> callback.onActivityResult(result) }
