package pixviews

import android.app.Activity
import android.view.View
import app.ui.views.ModelEntry
import app.ui.widgets.TextViewPresenter

/**
 * A text of the Pix details form that the registration form binds as a clickable element
 * (RegistrationForm's header and footer labels are SimpleBinders, which take a ModelEntry, over the
 * fields app.core3.ActivityFieldGetter 10 and 15 read as TextViewPresenters): the text, and the
 * runnable run on each click of its view.
 */
class ClickableTextView(activity: Activity, id: Int) : TextViewPresenter(activity, id), ModelEntry {
    override fun setOnClick(runnable: Runnable?) {
        view.setOnClickListener(if (runnable == null) null else View.OnClickListener { runnable.run() })
    }
}
