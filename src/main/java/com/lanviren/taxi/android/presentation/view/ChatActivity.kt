/*
 * Chat screen under a toolbar whose three views come lazily from ChatFactory kinds 0-2. onCreate
 * sets the chat layout, then restyles the send button with theme colours: an oval in shade 2 of
 * the primary colour behind an icon tinted for content on primary.
 */
package com.lanviren.taxi.android.presentation.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.ImageButton
import chat.compose.ComposeListener
import com.movi.taxi.partner.R
import contentview.setContentLayout
import app.ui5.ChatFactory
import app.ui5.ToolbarActivity
import app.theme.ThemeColors

class ChatActivity : ToolbarActivity(), ComposeListener {

    @JvmField val firstLazy = lazy(LazyThreadSafetyMode.NONE, ChatFactory(this, 0))
    @JvmField val secondLazy = lazy(LazyThreadSafetyMode.NONE, ChatFactory(this, 1))
    @JvmField val thirdLazy = lazy(LazyThreadSafetyMode.NONE, ChatFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.chat)
        val theme = ThemeColors.from(this)

        val button = findViewById<ImageButton>(R.id.chet_send_message_button)
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(theme.primaryColor.shade(2))
        }
        button.background = gradientDrawable
        // mutate() gives this icon its own drawable state, so the tint does not spread to other
        // users of the same drawable resource.
        button.drawable.mutate().setTint(theme.getContentOnPrimary())
    }

}
