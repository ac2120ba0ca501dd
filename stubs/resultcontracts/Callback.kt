// Stands in for AndroidX Activity's ActivityResultContract (machine name resultcontracts.Callback): hands on to it.
package resultcontracts

import androidx.activity.result.contract.ActivityResultContract

abstract class Callback<I, O> : ActivityResultContract<I, O>()
