package screen

import base.BaseActivity

/**
 * Small base for screens that need no controller connection: it keeps the created flag; the back
 * press goes through handleBackPress (base.BaseActivity), which subclasses override.
 */
abstract class BaseScreenActivity : BaseActivity() {

    /**
     * Set by the subclass once it has decided to build its layout.
     */
    @JvmField var created: Boolean = false
}
