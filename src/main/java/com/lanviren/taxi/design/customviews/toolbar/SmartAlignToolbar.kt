package com.lanviren.taxi.design.customviews.toolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import app.ui.toolbar.ToolbarViewProvider
import com.movi.taxi.partner.R

/**
 * The design system's toolbar: a left icon button, a title and a right text button in one row. The title
 * stays centred on the whole toolbar (the same margin on both sides: the wider button plus size_L), and a
 * title too long for the room left shrinks from text_size_M down to text_size_S, one sp at a time.
 * Its parts and sizes are read once, on first use, through ToolbarViewProvider (by index).
 */
open class SmartAlignToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val leftIcon: ImageButton by lazy(ToolbarViewProvider(this, 0) as () -> ImageButton)
    val title: AppCompatTextView by lazy(ToolbarViewProvider(this, 1) as () -> AppCompatTextView)
    val rightButton: AppCompatTextView by lazy(ToolbarViewProvider(this, 2) as () -> AppCompatTextView)
    val sideSpacing: Float by lazy(ToolbarViewProvider(this, 3) as () -> Float)
    val minTextSize: Int by lazy(ToolbarViewProvider(this, 4) as () -> Int)
    val maxTextSize: Int by lazy(ToolbarViewProvider(this, 5) as () -> Int)
    val textSizeStep: Int by lazy(ToolbarViewProvider(this, 6) as () -> Int)

    init {
        LayoutInflater.from(context).inflate(R.layout.smart_align_toolbar, this, true)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            title, minTextSize, maxTextSize, textSizeStep, TypedValue.COMPLEX_UNIT_PX
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(leftIcon, widthMeasureSpec, heightMeasureSpec)
        measureChild(rightButton, widthMeasureSpec, heightMeasureSpec)
        val side = maxOf(sideWidth(leftIcon.visibility, leftIcon.measuredWidth), sideWidth(rightButton.visibility, rightButton.measuredWidth)) +
            sideSpacing.toInt()
        val params = title.layoutParams as LayoutParams
        if (params.leftMargin != side || params.rightMargin != side) {
            params.leftMargin = side
            params.rightMargin = side
            title.layoutParams = params
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun sideWidth(visibility: Int, width: Int): Int = if (visibility == GONE) 0 else width

    companion object {
        /** Compose's stability flag of the class (read, unused, by ToolbarViewProvider). */
        @JvmField
        val stable: Int = 0
    }
}
