package layouts;

import com.lanviren.taxi.android.presentation.view.RateTripActivity;

import java.util.function.Function;

/**
 * The rating screen's views (RateTripActivity, built lazily by app.ui5.RateTripViewFactory) by
 * index, for the binders of {@link RatingLayout}: 0 the left toolbar icon, 1 the rate hint (the screen's title), 2-6 the five
 * rating stars, 7 the comment field, 8 the submit button, 9 the toolbar's right button (skip),
 * 12 the payment status text.
 */
public final class RateTripFields implements Function {
    public final int index;

    public RateTripFields(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object screen) {
        RateTripActivity activity = (RateTripActivity) screen;
        switch (index) {
            case 0:
                return ((app.ui.widgets.ToolbarButtonPresenter) activity.getAvatarView()).getToolbarLeftButton();
            case 1:
                return activity.getPriceText();
            case 2:
                return activity.getFirstStar();
            case 3:
                return activity.getSecondStar();
            case 4:
                return activity.getThirdStar();
            case 5:
                return activity.getFourthStar();
            case 6:
                return activity.getFifthStar();
            case 7:
                return activity.getCommentField();
            case 8:
                return activity.getSubmitButton();
            case 9:
                return activity.getCloseButton();
            case 12:
                return activity.getDriverNameText();
            default:
                throw new IllegalArgumentException("RateTripFields index " + index);
        }
    }
}
