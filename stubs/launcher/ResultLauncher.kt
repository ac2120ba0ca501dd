// Stands in for AndroidX Activity's ActivityResultLauncher<Intent> under the short name the code uses.
package launcher

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

typealias ResultLauncher = ActivityResultLauncher<Intent>
