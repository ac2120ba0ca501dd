/*
 * Immutable value holding the layout ids and slider colors used to create a screen. equals and
 * hashCode both cover exactly the four int fields, so two instances with the same numbers are
 * interchangeable as map keys, and toString lists all four fields.
 */
package app.driver.ui4;

import app.text.MaskFormatter;
import app.util.HashHelper;

public final class ScreenCreationParams {
    /**
     * A color int for the slider; actionSliderContentColor below is the color of its content.
     */
    public final int actionSliderColor;
    public final int actionSliderContentColor;
    public final int mainLayoutId;
    public final int offerContainerHeaderLayoutId;

    public ScreenCreationParams(int mainLayoutId, int offerContainerHeaderLayoutId, int actionSliderColor, int actionSliderContentColor) {
        this.mainLayoutId = mainLayoutId;
        this.offerContainerHeaderLayoutId = offerContainerHeaderLayoutId;
        this.actionSliderColor = actionSliderColor;
        this.actionSliderContentColor = actionSliderContentColor;
    }

    /**
     * A match on the other object's class alone is not enough: all four ints must be equal, so
     * params differing only in actionSliderColor, for example, are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenCreationParams)) {
            return false;
        }
        ScreenCreationParams screenCreationParams = (ScreenCreationParams) obj;
        if (this.mainLayoutId != screenCreationParams.mainLayoutId || this.offerContainerHeaderLayoutId != screenCreationParams.offerContainerHeaderLayoutId || this.actionSliderColor != screenCreationParams.actionSliderColor || this.actionSliderContentColor != screenCreationParams.actionSliderContentColor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order mainLayoutId, offerContainerHeaderLayoutId,
        // actionSliderColor, actionSliderContentColor through HashHelper.mix with 31;
        // Integer.hashCode(x) is just x, so equal field values always give equal hashes, as equals
        // requires.
        return Integer.hashCode(this.actionSliderContentColor) + HashHelper.mix(this.actionSliderColor, HashHelper.mix(this.offerContainerHeaderLayoutId, Integer.hashCode(this.mainLayoutId) * 31, 31), 31);
    }

    public final String toString() {
        // MaskFormatter.builder starts the text with the first two fields, and the lines below
        // append the two colors and the closing parenthesis.
        StringBuilder builder = MaskFormatter.builder("ScreenCreationParams(mainLayoutId=", this.mainLayoutId, ", offerContainerHeaderLayoutId=", this.offerContainerHeaderLayoutId, ", actionSliderColor=");
        builder.append(this.actionSliderColor);
        builder.append(", actionSliderContentColor=");
        builder.append(this.actionSliderContentColor);
        builder.append(")");
        return builder.toString();
    }
}
