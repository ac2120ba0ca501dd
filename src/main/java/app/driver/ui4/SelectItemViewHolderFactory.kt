/*
 * Wraps each view it is given in a new SelectItemViewHolder; FACTORY is a shared instance built
 * once in the companion object.
 */
package app.driver.ui4

import android.view.View

class SelectItemViewHolderFactory(arity: Int, owner: Class<*>?, name: String?, signature: String?, flags: Int) : (View) -> SelectItemViewHolder {
    override fun invoke(p0: View): SelectItemViewHolder {
        return SelectItemViewHolder(p0)
    }

    companion object {
        val FACTORY = SelectItemViewHolderFactory(1, SelectItemViewHolder::class.java, "<init>", "<init>(Landroid/view/View;)V", 0)
    }
}
