package listui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.compose2.CommonListPageContent
import app.compose2.CommonListState
import state.StateKeys

/**
 * The list page's content (ListPageActivity's compiled content lambda, aa0.z_2 kind 14, calls it
 * with its composer once the page has a state): app.compose2.CommonListPageContent kind 0, the page
 * in the screen surface, its description text in the palette's message colour (StateKeys.CALLBACK,
 * as the Drive Me Home screen's message: assumed), the back button and the items calling
 * [onBackClick] (ListPageIntentHandler kind 1, the page intent to the screen's callback).
 */
object ListPageContent {

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun render(state: CommonListState, onBackClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        val palette = composer.consume(StateKeys.CALLBACK)
        CommonListPageContent(state, onBackClick, palette.messageColor, 0).invoke(composer, changed)
    }
}
