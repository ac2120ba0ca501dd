/*
 * Holds all state in two untyped slots, primary and secondary, whose meaning is fixed by the
 * constructor used. Each method casts them to the types its own role expects, so calling a member
 * meant for another layout fails with ClassCastException, or with AbstractMethodError from the
 * open hooks. In the list layout, addStates, addStateEntry and addStateArray append to two
 * parallel lists; build zips those lists and passes them to the overridden finish. In the observer
 * layout, primary is a set of Observers and secondary the current value; register and setValue
 * push that value to observers, and reset releases them. Other members keep one broadcast receiver
 * registered through register and onRelease, create a Fetcher once, cache menu-item wrappers and
 * fill a shared two-int array.
 */
package app.binding

import app.collect.t0_2
import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.view.MenuItem
import i8.r_2
import i8.s_2
import i8.x_2
import alertdialog.z_2
import java.io.File
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Objects
import app.wrap.d0_2
import y.n_2
import app.callback2.AdapterCallback
import app.callback2.HistoryEntry
import app.component.ComponentHost
import app.ocr.fetch.Fetcher
import app.ocr.model.OcrModel
import app.binding4.Observer
import app.binding4.Registrar
import app.time.TimeSource

abstract class BaseComponent : s_2, Registrar {
    /**
     * Holds whatever the chosen constructor or role puts here, such as a Context, a list of state
     * arrays, an observer set or the current receiver; methods cast it without checking, so the
     * role must match.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Paired with primary: the list of state values, the current observed value, the range array,
     * the menu-item cache, or the object whose a() and b(null) calls bracket Fetcher creation.
     */
    @JvmField
    var secondary: Any? = null

    companion object {
        /**
         * Needs primary and secondary to be the parallel lists. A clear bit keeps the given
         * enabled, checked or selected value, and a null value still skips that state; bits 1 and
         * 8 are never read. Example: mask 0x96 with checked = true and selected = null drops
         * enabled, pressed, focused and activated, leaving the single entry [state_checked] paired
         * with value.
         */
        @JvmStatic
        fun addStates(
            builder: BaseComponent,
            value: Any?,
            enabled: Boolean?,
            checked: Boolean?,
            selected: Boolean?,
            mask: Int
        ) {
            // Each set bit of mask leaves its state out; pressed, focused and activated are otherwise required
            val enabledState = if ((mask and 2) != 0) null else enabled
            val pressedState: Boolean? = if ((mask and 4) != 0) null else true
            val focusedState: Boolean? = if ((mask and 0x10) != 0) null else true
            val checkedState = if ((mask and 0x20) != 0) null else checked
            val selectedState = if ((mask and 0x40) != 0) null else selected
            val activatedState: Boolean? = if ((mask and 0x80) != 0) null else true
            val states = ArrayList<Int>()
            if (enabledState != null) {
                states.add(if (enabledState) android.R.attr.state_enabled else -android.R.attr.state_enabled)
            }
            if (pressedState != null) {
                states.add(if (pressedState) android.R.attr.state_pressed else -android.R.attr.state_pressed)
            }
            if (focusedState != null) {
                states.add(if (focusedState) android.R.attr.state_focused else -android.R.attr.state_focused)
            }
            if (checkedState != null) {
                states.add(if (checkedState) android.R.attr.state_checked else -android.R.attr.state_checked)
            }
            if (selectedState != null) {
                states.add(if (selectedState) android.R.attr.state_selected else -android.R.attr.state_selected)
            }
            if (activatedState != null) {
                states.add(if (activatedState) android.R.attr.state_activated else -android.R.attr.state_activated)
            }
            (builder.primary as ArrayList<IntArray>).add(states.toIntArray())
            (builder.secondary as ArrayList<Any?>).add(value)
        }

        @JvmStatic
        fun progressFraction(value: Int, start: Int, length: Int): Float {
            // The offset from start is divided by length in float, so a zero length gives infinity
            // or NaN instead of throwing before a_2.b receives it with bounds 0 and 1. Example:
            // value 150, start 100, length 200 gives 0.25.
            return android.support.v4.media.session.a_2.b((value - start).toFloat() / length, 0.0f, 1.0f)
        }
    }

    constructor(first: Any?, second: Any?) {
        this.primary = first
        this.secondary = second
    }

    constructor(timeSource: TimeSource) {
        this.primary = timeSource
        // now() is read once at construction, so secondary keeps that instant rather than the
        // current time.
        this.secondary = timeSource.now()
    }

    constructor(context: Context) {
        this.primary = context
    }

    constructor(device: CameraDevice, config: n_2) {
        this.primary = device
        this.secondary = config
    }

    constructor(criteria: z_2) {
        this.secondary = criteria
    }

    constructor(stateSet: Set<*>) {
        this.secondary = d0_2(0)
        // The set is wrapped, not copied, so later changes to the caller's set show through it,
        // and a null set throws NullPointerException here.
        this.primary = Collections.unmodifiableSet(Objects.requireNonNull(stateSet))
    }

    constructor(historySize: Int) {
        this.secondary = ArrayList<Any>()
        // Fills the history with historySize fresh HistoryEntry objects; zero or a negative size
        // leaves it empty.
        for (i in 0 until historySize) {
            (this.secondary as ArrayList<Any>).add(HistoryEntry())
        }
    }

    constructor()

    // Each role's subclass overrides only its own members; on an instance of another role they
    // throw, as an unimplemented abstract method would.
    open fun getCount(): Int {
        throw AbstractMethodError(javaClass.name + ".getCount")
    }

    open fun getStateArray(index: Int): IntArray? {
        throw AbstractMethodError(javaClass.name + ".getStateArray")
    }

    open fun getName(): String {
        throw AbstractMethodError(javaClass.name + ".getName")
    }

    open fun onAttach(host: ComponentHost) {
        throw AbstractMethodError(javaClass.name + ".onAttach")
    }

    open fun createIntentFilter(): IntentFilter {
        throw AbstractMethodError(javaClass.name + ".createIntentFilter")
    }

    open fun onResume() {
        throw AbstractMethodError(javaClass.name + ".onResume")
    }

    open fun onPause() {
        throw AbstractMethodError(javaClass.name + ".onPause")
    }

    open fun finish(adapterCallback: ArrayList<Pair<IntArray, Any>>): Any {
        throw AbstractMethodError(javaClass.name + ".finish")
    }

    open fun isEqualRange(localPos: Int, globalPos: Int): Boolean {
        throw AbstractMethodError(javaClass.name + ".isEqualRange")
    }

    open fun isInRange(globalPos: Int, lastOffset: Int): Boolean {
        throw AbstractMethodError(javaClass.name + ".isInRange")
    }

    open fun getStateArrayAt(excess: Int): IntArray? {
        throw AbstractMethodError(javaClass.name + ".getStateArrayAt")
    }

    open fun onSetup(adapterCallback: AdapterCallback) {
        throw AbstractMethodError(javaClass.name + ".onSetup")
    }

    open fun onDetach() {
        throw AbstractMethodError(javaClass.name + ".onDetach")
    }

    open fun onClear() {
        throw AbstractMethodError(javaClass.name + ".onClear")
    }

    open fun onStop() {
        throw AbstractMethodError(javaClass.name + ".onStop")
    }

    open fun onStart() {
        throw AbstractMethodError(javaClass.name + ".onStart")
    }


    constructor(count: Int, ignored: Boolean) {
        // The boolean is never read. Counts 4, 6 and 13 set only the slot shown and leave the
        // other null; any other count builds the two parallel lists that addStates, addStateArray
        // and build need.
        when (count) {
            4 -> {
                this.secondary = ea0.e_2.a()
            }
            6 -> {
                // The two slots that setRange overwrites and returns.
                this.secondary = IntArray(2)
            }
            13 -> {
                // Observer layout; secondary stays null until setValue, so register attaches
                // nothing before then.
                this.primary = LinkedHashSet<Any>() as Any
            }
            else -> {
                this.primary = ArrayList<Any>() as Any
                this.secondary = ArrayList<Any>()
            }
        }
    }

    /**
     * Clears the current value before releasing each observer with the given value, so observers
     * registered afterwards get no attach call. The loop walks the live set, so release must not
     * add or remove observers.
     */
    open fun reset(value: Any?) {
        this.secondary = null
        for (entry in this.primary as LinkedHashSet<*>) {
            (entry as Observer).release(value)
        }
    }

    /**
     * Requires primary to be a Context and secondary the data Class. The factory's a is asked for
     * File-keyed and Uri-keyed entries of that same data type, and all of these go into j8.d_2.
     */
    override fun D0(dataFetcherFactory: x_2): r_2 {
        // This bare cast fails fast when primary is not a Context.
        this.primary as Context
        val dataType = this.secondary as Class<*>
        return j8.d_2(
            this.primary as Context,
            dataFetcherFactory.a(File::class.java, dataType),
            dataFetcherFactory.a(Uri::class.java, dataType),
            dataType
        )
    }

    /**
     * Needs secondary to be a z_2. Any earlier receiver is unregistered first, so repeated calls
     * never leave two registered; a filter with no actions registers nothing and leaves primary
     * null.
     */
    fun register() {
        onRelease()
        val createIntentFilter = createIntentFilter()
        if (createIntentFilter.countActions() != 0) {
            // After onRelease, primary is always null here, so each registration makes a fresh
            // v9.c_2 around this component.
            val receiver = this.primary as v9.c_2?
            if (receiver == null) {
                this.primary = v9.c_2(this, 3)
            }
            (this.secondary as z_2).Y.registerReceiver(
                this.primary as v9.c_2?, createIntentFilter
            )
        }
    }

    /**
     * The IllegalArgumentException that unregisterReceiver raises for a receiver it does not know
     * is swallowed, and primary is cleared either way so the next register starts clean.
     */
    fun onRelease() {
        (this.primary as v9.c_2?)?.let {
            try {
                (this.secondary as z_2).Y.unregisterReceiver(it)
            } catch (ignored: IllegalArgumentException) {
            }
            this.primary = null
        }
    }


    /**
     * Notifies a copy of the observer set, so an observer may register or leave during attach
     * without disturbing the loop; unlike register, a null value is still passed to attach.
     */
    open fun setValue(value: Any?) {
        this.secondary = value
        for (pair in LinkedHashSet<Any?>(this.primary as LinkedHashSet<Any?>)) {
            (pair as Observer).attach(value)
        }
    }

    /**
     * A null primary throws UninitializedPropertyAccessException, and a primary of another type
     * throws ClassCastException.
     */
    val text: String
        get() = this.primary as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")


    /**
     * The set ignores a duplicate observer, yet that observer still receives the current value
     * again; nothing is attached while secondary is null.
     */
    override fun register(observer: Observer) {
        (this.primary as LinkedHashSet<Observer>).add(observer)
        this.secondary?.let { observer.attach(it) }
    }

    /**
     * The Fetcher is created once, from the application context rather than the given one, between
     * secondary's a() and b(null). Because b sits in finally, it runs even when creating the
     * Fetcher throws. Each call returns a new OcrModel.
     */
    suspend fun loadOcrModel(context: Context, required: Boolean): OcrModel {
        val mutex = this.secondary as ea0.d_2
        mutex.a()
        try {
            if (this.primary == null) {
                val applicationContext = context.applicationContext
                this.primary = Fetcher(applicationContext)
            }
        } finally {
            mutex.b(null)
        }
        if (this.primary == null) {
            throw UninitializedPropertyAccessException("lateinit property fetcher has not been initialized")
        }
        return OcrModel()
    }

    /**
     * Only w4.a_2 items are wrapped. The map is created on first use and keyed by the original
     * item, so repeated calls return the same wrapper that o.r_2 built from the primary Context;
     * other items come back unchanged.
     */
    fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        if (menuItem is w4.a_2) {
            if ((this.secondary as t0_2<Any?, Any?>?) == null) {
                this.secondary = t0_2<Any?, Any?>(0)
            }
            var foundItem = (this.secondary as t0_2<Any?, Any?>).get(menuItem) as MenuItem?
            if (foundItem == null) {
                foundItem = o.r_2(this.primary as Context, menuItem)
                (this.secondary as t0_2<Any?, Any?>).put(menuItem, foundItem)
            }
            return foundItem
        }
        return menuItem
    }

    /**
     * Appends to both lists together so index i of the state arrays always matches index i of the
     * values; build relies on that pairing.
     */
    fun addStateArray(bundle: Any?, stateArray: IntArray) {
        (this.primary as ArrayList<Any?>).add(stateArray)
        (this.secondary as ArrayList<Any?>).add(bundle)
    }

    /**
     * Needs the two-slot array from constructor count 6. Negative or equal arguments return null
     * and leave the array as it was. Otherwise the same array is overwritten and returned, so a
     * caller that keeps it sees later calls. Example: setRange(3, 7) gives [3, 7], while
     * setRange(5, 5) gives null.
     */
    fun setRange(
        startRow: Int,
        startColumnOffset: Int
    ): IntArray? {
        if (startRow < 0 || startColumnOffset < 0 || startRow == startColumnOffset) return null

        var inArr = (this.secondary as IntArray)
        inArr[0] = startRow
        inArr[1] = startColumnOffset
        return inArr
    }

    /**
     * Adds one state-list entry: value for the states given (true required, false must be absent);
     * a state left null is not looked at. Entries match in the order added, so the plain default
     * goes last. Returns this builder for chaining.
     */
    @JvmOverloads
    fun addStateEntry(
        value: Any?,
        enabled: Boolean? = null,
        pressed: Boolean? = null,
        focused: Boolean? = null,
        checked: Boolean? = null,
        selected: Boolean? = null,
        activated: Boolean? = null
    ): BaseComponent {
        val states = ArrayList<Int>()
        // Attributes go in the same order addStates uses.
        val flags = arrayOf(
            enabled to android.R.attr.state_enabled,
            pressed to android.R.attr.state_pressed,
            focused to android.R.attr.state_focused,
            checked to android.R.attr.state_checked,
            selected to android.R.attr.state_selected,
            activated to android.R.attr.state_activated
        )
        for ((flag, attr) in flags) {
            // Example: enabled = true and pressed = false give [state_enabled, -state_pressed];
            // all nulls give an empty array.
            if (flag != null) {
                states.add(if (flag) attr else -attr)
            }
        }
        addStateArray(value, states.toIntArray())
        return this
    }

    /**
     * zip pairs entries by index and stops at the shorter list; the pairs go to finish, which
     * throws AbstractMethodError unless a subclass overrides it.
     */
    fun build(): Any {
        return finish(
            (this.primary as ArrayList<IntArray>).zip(this.secondary as ArrayList<Any>) as ArrayList<Pair<IntArray, Any>>
        )
    }
}
