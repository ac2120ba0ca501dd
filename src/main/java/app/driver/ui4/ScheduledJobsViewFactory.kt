/*
 * Supplies the views of the scheduled jobs screen by mode: plain views found by id, text and
 * switch presenters, a horizontal filter list adapter and a wrapped jobs list. Modes 0 to 8 each
 * map to one item, and any other mode builds the jobs list. Results come back as Any?, so callers
 * must cast them. Modes 0, 4 and 6 return null when the id is not in the layout. Each invoke
 * creates its presenter or adapter anew.
 */
package app.driver.ui4

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import app.driver.NotificationDispatcher
import app.divider.DividerDecoration
import app.view2.ExtendedViewHolderFactory
import app.ui5.FilterItemViewHolderCreator as FilterHolderCreator
import app.callback2.RecyclerAdapter
import app.callback2.RecyclerList
import lists.SpacingDecoration
import app.dispatch3.ViewHolderCreatorReference
import app.ui.widgets.AvatarView
import app.ui.widgets.TextViewPresenter

class ScheduledJobsViewFactory(val activity: DriverScheduledJobsActivity, val mode: Int) :
    () -> Any?{
    override fun invoke(): Any? {
        return when (mode) {
            0 -> activity.findViewById<AppBarLayout?>(R.id.appbar)
            1 -> TextViewPresenter(activity, R.id.scheduled_jobs_page_title)
            2 -> TextViewPresenter(activity, R.id.scheduled_jobs_offers_when_offline_text)
            3 -> SwitchCheckedView(activity, R.id.scheduled_jobs_offers_when_offline_toggle)
            4 -> activity.findViewById<RecyclerView?>(R.id.scheduled_jobs_filter_list)
            5 ->{
                // The filter adapter attaches to the value of the activity's timeLazy, which must
                // hold a RecyclerView or this cast throws.
                val value = activity.timeLazy.value as RecyclerView
                val creator = FilterHolderCreator(activity, 27)
                val factory = ExtendedViewHolderFactory(R.layout.scheduled_jobs_filter_item, 0, creator)
                // Orientation 0 lays the filters out horizontally, and the spacing decoration
                // takes the size_XS and size_L dimensions from resources.
                val manager = LinearLayoutManager(activity, 0, false)
                val resources = activity.resources
                val integer = R.dimen.size_L
                val decoration = SpacingDecoration(resources, R.dimen.size_XS, integer)
                val recyclerAdapter = RecyclerAdapter(value, factory, manager, false, decoration)
                // autoStart is turned off before the adapter is handed out.
                recyclerAdapter.autoStart = false
                recyclerAdapter
            }
            6 -> activity.findViewById<View?>(R.id.scheduled_jobs_no_items_placeholder)
            7 -> AvatarView(activity, R.id.scheduled_jobs_no_items_image)
            8 -> ScheduledJobsNoItemsView(activity)
            else ->{
                val values = ScheduledJobViewTypes.values.toTypedArray()
                // The dispatcher receives every ScheduledJobViewTypes value and a reference to the
                // activity's createJobsViewHolder method, given by its name and JVM descriptor.
                val factoryFunc = ViewHolderCreatorReference(2, activity, DriverScheduledJobsActivity::class.java, "createJobsViewHolder", "createJobsViewHolder(Lcom/lanviren/taxi/driver/presenter/scheduledjobs/DriverScheduledJobsView\$ViewType;Lkotlin/jvm/functions/Function1;)Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;", 0, 11)
                val dispatcher = NotificationDispatcher(values, factoryFunc)
                val manager = LinearLayoutManager(activity, 1, false)
                val decoration = DividerDecoration(activity)
                val recyclerList = RecyclerList(activity, R.id.scheduled_jobs_list, dispatcher, manager, decoration)
                // The vertical list bound to scheduled_jobs_list is returned inside
                // ScheduledJobsListWrapper, not on its own.
                ScheduledJobsListWrapper(activity, recyclerList)
            }
        }
    }

}
