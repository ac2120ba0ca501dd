// Stands in for RecyclerView.Adapter under the renamer's name (recycler.ItemAdapter): its subclasses
// (app.driver.ui4.WaypointAdapter) override getItemCount/onBindViewHolder/onCreateViewHolder under
// the names countItems/bindHolder/createHolder; this hands RecyclerView's calls on to them.
package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemAdapter<VH : BaseViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun countItems(): Int

    abstract fun bindHolder(holder: VH, position: Int)

    abstract fun createHolder(parent: ViewGroup, viewType: Int): VH

    final override fun getItemCount(): Int = countItems()

    final override fun onBindViewHolder(holder: VH, position: Int) = bindHolder(holder, position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createHolder(parent, viewType)
}
