/*
 * Bundles several unrelated roles into one class: each constructor sets a kind code and fills
 * target and count for one role. The roles are a growable long set, a char buffer returned to a
 * pool, a bitmap compressor, a dialog builder, an app-id store, a Room open-helper callback, an
 * animation delegate and a bottom-sheet state setter. Every role method casts target to the type
 * its role expects, so calling a method that does not match the constructor used throws
 * ClassCastException. The kind-11 constructor starts getAppInfo on the given work context as soon
 * as the object is built.
 */
package app.coroutines.tasks

import android.content.Context
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView as RecycleListView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import d1.j1_2
import app.timing.ReadableCountedTimestamp
import cache.CacheStore
import e5.n_2
import q8.a_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [target] and [count]
 * hold the kind-specific state.
 */
class DbCallback : j1_2, ReadableCountedTimestamp, n_2, a_2 {
    /**
     * Set only by constructors (2, 9, 11, 13, 14, 15, 16, or a caller's value); toString also
     * branches on 12 and 16.
     */
    var kind: Int = 0

    /**
     * The role's backing object: a LongArray, CharArray, CompressFormat, dialog params, store,
     * callback, Supplier, behavior or animation wrapper.
     */
    var target: Any? = null

    /** Kind 16's geocode cache (the CacheStore also held in target). */
    @JvmField
    var cache: Any? = null

    /**
     * Role-specific number: the used length of the array or buffer, JPEG quality, app version,
     * dialog theme, animation duration or bottom-sheet state.
     */
    @JvmField
    var count: Int = 0

    /**
     * Only kind is set; marker is ignored, and target stays null with count 0 until assigned.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    constructor(target: Any?, count: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.count = count
    }

    /**
     * Kind 14 compresses to JPEG at quality 100 (see g).
     */
    constructor() {
        kind = 14
        target = Bitmap.CompressFormat.JPEG
        count = 100
    }

    constructor(count: Int, text: String) {
        kind = 13
        this.count = count
        target = text
    }

    /**
     * For kind 16 the new CacheStore receives this object and count, and is kept in both target
     * and cache.
     */
    constructor(count: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                this.count = count
                target = CacheStore(this, count)
                cache = target
            }
            else -> this.count = count
        }
    }

    /**
     * count keeps the version read here; createAppInfo later puts that value in the returned info.
     */
    constructor(context: Context, workContext: CoroutineContext) {
        kind = 11
        // Falls back to -1 when the package info cannot be read.
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.getOrDefault(-1)
        target = ak.l(context, version, workContext)
        count = version
        // The coroutine's result is discarded, so the only lasting effect is that a missing app id
        // is created early.
        CoroutineScope(workContext).launch {
            getAppInfo()
        }
    }

    /**
     * Reuses the (count, kind) constructor with kind 15, then replaces target with the callback
     * that migrate, onCreate and onOpen cast.
     */
    constructor(callback: d0.c_2, version: Int) : this(version, 15) {
        target = callback
    }

    /**
     * The theme passed on is computed from 0 and is resolved again by the next constructor.
     */
    constructor(context: Context) : this(context, j.f_2.e(context, 0))

    constructor(context: Context, theme: Int) {
        kind = 9
        target = j.c_2(ContextThemeWrapper(context, j.f_2.e(context, theme)))
        count = theme
    }

    /**
     * Kind 2: n and q forward to the wrapper built here from the duration and easing.
     */
    constructor(duration: Int, easing: d1.t_2) {
        kind = 2
        count = duration
        target = co.a_2(d1.y_2(duration, easing))
    }

    override fun A(): Int {
        return count
    }

    override fun getCount(): Int {
        return count
    }

    override fun getTimestamp(): Long {
        // The Supplier must yield a boxed Long, or the cast throws.
        return (target as java.util.function.Supplier<*>).get() as Long
    }

    /**
     * Ignores values already present among the first count entries. When full, the array grows to
     * max(size + 1, 2 × length): count 4 with length 4 becomes length 8.
     */
    fun add(value: Long) {
        if (!contains(value)) {
            var size = count
            var values = target as LongArray
            if (size >= values.size) {
                values = values.copyOf(Math.max(size + 1, values.size * 2))
                target = values
            }
            values[size] = value
            // size equals count here, so this always holds and extends the used length by one.
            if (size >= count) {
                size++
                count = size
            }
        }
    }

    override fun e(view: View): Boolean {
        (target as BottomSheetBehavior<*>).setState(count)
        return true
    }

    /**
     * Encodes the bitmap with target's format and count as quality, calls b() on the source
     * resource, then wraps the bytes in a new resource.
     */
    override fun g(resource: e8.a0_2, options: c8.h_2): e8.a0_2 {
        val stream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(target as Bitmap.CompressFormat, count, stream)
        resource.b()
        return l8.z_2(stream.toByteArray())
    }

    fun contains(value: Long): Boolean {
        val size = count
        for (i in 0 until size) {
            // Only slots below count are scanned; stale slots past it are ignored.
            if ((target as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    /**
     * Copies the params into a new dialog built with count as theme; a custom title view replaces
     * both the text title and the icon.
     */
    fun create(): j.f_2 {
        val params = target as j.c_2
        val dialog = j.f_2(params.a, count)
        val customTitle = params.e
        val controller = dialog.f
        if (customTitle != null) {
            controller.u = customTitle
        } else {
            val title = params.d
            if (title != null) {
                controller.d = title
                controller.s?.setText(title)
            }
            val icon = params.c
            if (icon != null) {
                controller.q = icon
                val iconView = controller.r
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(icon)
                }
            }
        }
        val message = params.f
        if (message != null) {
            controller.e = message
            controller.t?.setText(message)
        }
        val positiveText = params.g
        if (positiveText != null) {
            // -1 and -2 are DialogInterface's positive and negative button ids.
            controller.b(-1, positiveText, params.h)
        }
        val negativeText = params.i
        if (negativeText != null) {
            controller.b(-2, negativeText, params.j)
        }
        // Builds a list when items or an adapter exist; a given adapter takes precedence over the
        // item array.
        if (params.m != null || params.n != null) {
            val listView = params.b.inflate(controller.y, null) as RecycleListView
            val layout = if (params.p) controller.z else controller.A
            val adapter = params.n
            controller.v = if (adapter == null) j.d_2(params.a, layout, android.R.id.text1, params.m) else adapter as ListAdapter
            controller.w = params.q
            if (params.o != null) {
                listView.setOnItemClickListener(j.b_2(params, controller))
            }
            if (params.p) {
                // 1 is ListView's single-choice mode, used when params.p selects the single-choice
                // layout.
                listView.choiceMode = 1
            }
            controller.f = listView
        }
        dialog.setCancelable(params.k)
        // Outside touches cancel only when the dialog is cancelable.
        if (params.k) {
            dialog.setCanceledOnTouchOutside(true)
        }
        // Any cancel or dismiss listener set earlier is cleared, so only the key listener from the
        // params is installed.
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val keyListener: DialogInterface.OnKeyListener? = params.l
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener)
        }
        return dialog
    }

    /**
     * Grows when the length is at most the required size, to double oldSize or the requirement if
     * larger: oldSize 10, extra 3, length 12 gives 20; oldSize 2, extra 10, length 4 gives 12.
     */
    fun ensureCapacity(oldSize: Int, extra: Int) {
        val required = extra + oldSize
        val chars = target as CharArray
        if (chars.size <= required) {
            val doubled = oldSize * 2
            target = chars.copyOf(if (required < doubled) doubled else required)
        }
    }

    suspend fun getAppInfo(): m20.a_2 {
        val store = target as ak.l
        // Prefs are read on the store's coroutine context; null means no id is saved yet.
        val stored = withContext(store.c as CoroutineContext) {
            val prefs = store.i()
            prefs.getString("sdk_app_id", null)?.let { id ->
                m20.a_2(id, prefs.getInt("app_version", -1))
            }
        }
        // Without a saved id, a new one is created and written.
        return stored ?: createAppInfo()
    }

    override fun n(time: Long, start: d1.o_2, end: d1.o_2, velocity: d1.o_2): d1.o_2 {
        return (target as co.a_2).n(time, start, end, velocity)
    }

    fun createAppInfo(): m20.a_2 {
        // A fresh random id on every call, so each call replaces any earlier saved id.
        val id = UUID.randomUUID().toString()
        val version = count
        val info = m20.a_2(id, version)
        val store = target as ak.l
        // The saved version is store.b, not count; apply writes the prefs asynchronously.
        store.i().edit().putInt("app_version", store.b).putString("sdk_app_id", id).apply()
        return info
    }

    /**
     * Wraps the database in a SupportSQLiteConnection and forwards both versions to the callback
     * in target.
     */
    fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        (target as d0.c_2).e(androidx.room.driver.SupportSQLiteConnection(db), oldVersion, newVersion)
    }

    /** Kind 15: the database was created (the open helper's onCreate), handed to the connection manager. */
    fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        (target as d0.c_2).onCreate(androidx.room.driver.SupportSQLiteConnection(db))
    }

    /** Kind 15: the database was opened (the open helper's onOpen), handed to the connection manager. */
    fun onOpen(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        (target as d0.c_2).onOpen(androidx.room.driver.SupportSQLiteConnection(db))
    }

    /**
     * The database is corrupt (the support library callback's default): a closed database's file is
     * deleted; an open one is closed, then its attached databases' files (or its own) are deleted.
     */
    fun onCorruption(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: ${db.path}")
        if (!db.isOpen) {
            db.path?.let { deleteDatabaseFile(it) }
            return
        }
        // Stays null if the query fails, so the finally block falls back to the main file's path.
        var attached: List<android.util.Pair<String, String>>? = null
        try {
            try {
                attached = db.attachedDbs
            } catch (e: android.database.sqlite.SQLiteException) {
                // Closed below; the main file is deleted instead.
            }
            try {
                db.close()
            } catch (e: java.io.IOException) {
                // The files are deleted below either way.
            }
        } finally {
            // Each pair's second element is a file path; Android's attached list also includes the
            // main database.
            if (attached != null) {
                for (pair in attached) {
                    deleteDatabaseFile(pair.second)
                }
            } else {
                db.path?.let { deleteDatabaseFile(it) }
            }
        }
    }

    override fun q(time: Long, start: d1.o_2, end: d1.o_2, velocity: d1.o_2): d1.o_2 {
        return (target as co.a_2).q(time, start, end, velocity)
    }

    /** Returns the char buffer to the shared pool if it still has room. */
    fun release() {
        // pool.a counts the chars already pooled; ma0.c_2.a is the cap.
        val pool: androidx.datastore.preferences.protobuf.j_2 = ma0.d_2.c
        val chars = target as CharArray
        synchronized(pool) {
            val pooled = pool.a
            // Pooled only if the new total stays under the cap; otherwise the buffer is simply
            // dropped.
            if (chars.size + pooled < ma0.c_2.a) {
                pool.a = pooled + chars.size
                @Suppress("UNCHECKED_CAST")
                (pool.b as ArrayDeque<CharArray>).addLast(chars)
            }
        }
    }

    /**
     * Removes the first match by shifting later entries left: [5, 7, 9] with count 3 minus 7 gives
     * [5, 9, 9] and count 2, the last slot becoming unused.
     */
    fun remove(value: Long) {
        val size = count
        var i = 0
        while (i < size) {
            if (value == (target as LongArray)[i]) {
                val last = count - 1
                while (i < last) {
                    val values = target as LongArray
                    values[i] = values[i + 1]
                    i++
                }
                count--
                return
            }
            i++
        }
    }

    /**
     * Stores the resolved text and listener in the params; create reads them as fields g and h.
     */
    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?) {
        val params = target as j.c_2
        params.g = params.a.getText(textId)
        params.h = listener
    }

    override fun toString(): String {
        return when (kind) {
            // Only the first count chars form the text; the rest of the buffer is spare capacity.
            12 -> String(target as CharArray, 0, count)
            16 -> (target as CacheStore).toString()
            else -> super.toString()
        }
    }

    fun append(text: String) {
        val length = text.length
        // Empty text returns early, so the buffer is neither grown nor changed.
        if (length == 0) {
            return
        }
        // Ensures room before the copy, which writes at offset count.
        ensureCapacity(count, length)
        val chars = target as CharArray
        val start = count
        text.toCharArray(chars, start, 0, text.length)
        count += length
    }

    override fun v(): Int {
        // Always 0, whatever the role.
        return 0
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            // In-memory databases have no file, so they are skipped; blank names are skipped too,
            // counting control chars as blank.
            if (!fileName.equals(":memory:", ignoreCase = true)) {
                if (fileName.trim { it <= ' ' }.isEmpty()) {
                    return
                }
                Log.w("SupportSQLite", "deleting the database file: $fileName")
                // A failed delete is logged, not thrown, so corruption handling continues.
                try {
                    SQLiteDatabase.deleteDatabase(File(fileName))
                } catch (e: Exception) {
                    Log.w("SupportSQLite", "delete failed: ", e)
                }
            }
        }
    }
}
