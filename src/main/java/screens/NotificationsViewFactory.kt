package screens

import android.view.View
import app.callback2.RecyclerAdapter
import app.ui.widgets.AvatarView
import app.ui.widgets.TextViewPresenter
import app.view2.ExtendedViewHolderFactory
import com.lanviren.taxi.android.presentation.view.NotificationsActivity
import com.movi.taxi.partner.R
import diff.DiffListener
import recycler.BaseViewHolder

/**
 * Builds one view of the notifications screen by [kind], as driver.ui.ViewModelGetter 6-9 read
 * them (NotificationDetailsViewFactory's pattern): 0 the title, 1 the notifications list, 2 the
 * empty list's icon and 3 its hint (the parts NotificationPresenter fills with
 * notificationsTitle, the NOTIFICATIONS icon and notificationsHint).
 */
class NotificationsViewFactory(val activity: NotificationsActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> TextViewPresenter(activity, R.id.notifications_title)
        1 -> RecyclerAdapter(
            activity,
            R.id.notifications_list,
            ExtendedViewHolderFactory(R.layout.notifications_item, 0) { view -> NotificationRowHolder(view) }
        )
        2 -> AvatarView(activity, R.id.notifications_placeholder_icon)
        else -> TextViewPresenter(activity, R.id.notifications_placeholder_hint)
    }
}

/** One row of the notifications list: a message's image, title, text and time (NotificationItem's fields). */
class NotificationRowHolder(itemView: View) : BaseViewHolder(itemView), DiffListener {
    @JvmField val imageView = AvatarView(itemView, R.id.notifications_item_image)
    @JvmField val titleView = TextViewPresenter(itemView, R.id.notifications_item_title)
    @JvmField val messageView = TextViewPresenter(itemView, R.id.notifications_item_message)
    @JvmField val timeView = TextViewPresenter(itemView, R.id.notifications_item_time)
}
