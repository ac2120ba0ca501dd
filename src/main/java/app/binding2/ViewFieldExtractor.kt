/*
 * Turns a fixed integer mode into one lookup on the object handed to apply, so one Function class
 * can serve as many different field accessors. Most modes cast the argument to a particular screen
 * type, read one of its lazy fields and cast the value to the expected widget type. The other
 * modes call a provider, read a timestamp or id, or build a fresh SortedList. The mode is set once
 * in the constructor, so a given instance always performs the same lookup.
 */
package app.binding2

import app.policy.IdHolder
import app.result.ResultProvider
import app.navigation.SortedList
import payment.model.ValueHolder
import app.sheet.BaseModalActivity
import app.ui.widgets.AvatarView
import app.ui.widgets.DatePickerPresenter
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import app.ui5.EmergencyMainNumberHolder
import app.ui5.ProgressBarBinding as SimpleEditWidget
import app.ui5.TransactionDetailsCommentView
import app.callback2.ListSection
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity
import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity
import java.util.function.Function

/** Resolves one of several screen fields from the given object; [mode] selects which one. */
class ViewFieldExtractor(@JvmField val mode: Int) : Function<Any?, Any?> {

    /**
     * Both the argument and the field value are cast without checks, so a mode paired with the
     * wrong object fails with ClassCastException rather than returning null.
     */
    override fun apply(t: Any?): Any? {
        // Unknown modes are not rejected: any value other than 0 to 28, negatives included, falls
        // into the else branch and reads an IdHolder id.
        when (mode) {
            // Modes 0 and 16 run the same lookup on a BaseModalActivity.
            0 -> return (t as BaseModalActivity).getNuController()
            // Reading a Lazy value runs its initializer on first access, so this call may create
            // the widget, and later calls return that same instance.
            1 -> return (t as EmergencyActivity).firstLazy.value as TextValueView
            2 -> return (t as EmergencyActivity).secondLazy.value as EmergencyMainNumberHolder
            3 -> return (t as EmergencyActivity).thirdLazy.value as TextViewPresenter
            4 -> return (t as EmergencyActivity).fourthLazy.value as SimpleEditWidget
            5 -> return (t as EmergencyActivity).fifthLazy.value as TextValueView
            6 -> return (t as TopUpStatusActivity).lazyDependency0.value as AvatarView
            7 -> return (t as TopUpStatusActivity).lazyDependency1.value as TextViewPresenter
            8 -> return (t as TopUpStatusActivity).lazyDependency2.value as TextViewPresenter
            9 -> return (t as TopUpStatusActivity).lazyDependency3.value as TextViewPresenter
            10 -> return (t as TopUpStatusActivity).lazyDependency4.value as TextValueView
            11 -> return (t as DriverRegistrationCompletedActivity).titleLazy.value as TextViewPresenter
            12 -> return (t as DriverRegistrationCompletedActivity).messageLazy.value as TextViewPresenter
            13 -> return (t as DriverRegistrationCompletedActivity).continueButtonLazy.value as TextValueView
            14 -> return (t as DriverRegistrationCompletedActivity).logoLazy.value as TextValueView
            // The object is used only as a provider here, and the result is returned as it comes,
            // with no cast.
            15 -> return (t as ResultProvider).provide()
            16 -> return (t as BaseModalActivity).getNuController()
            17 -> return (t as ExpirationDateActivity).firstLazy.value as TextValueView
            18 -> return (t as ExpirationDateActivity).secondLazy.value as TextViewPresenter
            19 -> return (t as ExpirationDateActivity).thirdLazy.value as DatePickerPresenter
            20 -> return (t as ExpirationDateActivity).fourthLazy.value as TextViewPresenter
            21 -> return (t as ExpirationDateActivity).fifthLazy.value as TextValueView
            22 -> return (t as TransactionDetailsActivity).lazyDependency0.value as TextViewPresenter
            23 -> return (t as TransactionDetailsActivity).lazyDependency1.value as ListSection
            24 -> return (t as TransactionDetailsActivity).lazyDependency2.value as TransactionDetailsCommentView
            25 -> return (t as TransactionDetailsActivity).lazyDependency3.value as TextViewPresenter
            // The argument is ignored, and every call returns a new SortedList.
            26 -> return SortedList()
            27 -> return (t as ValueHolder).timestamp
            // Mode 28 and the else branch both return the id as text through toString.
            28 -> return (t as IdHolder).id.toString()
            else -> return (t as IdHolder).id.toString()
        }
    }

}
