/*
 * Holds two integers that each kind reads differently: a random sample range, a colour resource
 * and its loaded colour, or a view's left and top edges. Kind 4 validates its inputs and formats
 * itself.
 */
package app.support

import android.content.Context
import recycler.BaseViewHolder
import app.logging.Logger2 as Formats
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.max
import stats.dist.IntSampler

class RandomSpacing(val kind: Int) : IntSampler {
    var size: Int = 0
    var currentColor: Int = 0

    /**
     * Only kind 4 rejects its arguments; the else branch stores any values as given.
     */
    constructor(size: Int, maxByast: Int, kind: Int) : this(kind) {
        when(kind) {
            4 -> {
            if (!(maxByast > 0 && size >= 0)) {
                throw IllegalArgumentException("minSize and maxBytes must be positive")
            }
            this.size = size
            this.currentColor = maxByast
        }
            else -> {
                this.size = size
                this.currentColor = maxByast
            }
        }
    }

    /**
     * Stores the resource id in size and the resolved colour, so loadColor can reload it later.
     */
    constructor(context: Context, b: Int) : this(1) {
        size = b
        currentColor = context.getColor(b)
    }

    override fun toString(): String = when(kind) {
        4 -> Formats.format("%s(%d,%d)", "random", size, currentColor)
        else -> super.toString()
    }

    /**
     * With size 10, s 3 and currentColor 5 this gives 7 plus 0 to 4, so 7 to 11; a currentColor of
     * 0 or less makes nextInt throw.
     */
    override fun sample(s: Int): Int = max(0,size-s)+ThreadLocalRandom.current().nextInt(currentColor)

    fun captureBounds(holder: BaseViewHolder) {
        val view = holder.itemView
        size = view.left
        currentColor = view.top
        view.right
        view.bottom
    }

    fun loadColor(ctx: Context) {
        // Resolves size as a colour resource id against the given context.
        this.currentColor = (ctx.getColor(size))
    }
}
