package layouts;

import app.binding4.IntegerBinder;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.binding4.ControlBinder;
import app.connection.AbstractSessionHandler;
import app.ui.mapping.ViewValueExtractor;

/**
 * The binders of the trip rating screen (RateTripActivity; app.connectivity.ScreenController kind
 * 17 builds it for app.driver.ui.RatingPresenter): the toolbar's back and close buttons (the screen's
 * one left toolbar icon), the title (the rate hint), the five rating stars, the comment field, the
 * submit and skip buttons, the payment status text and the payment status area's animator (hidden, it
 * collapses the area and brings the done button in), RateTripActivity's views as
 * app.ui.mapping.ViewValueExtractor 0-12 reads them. The dialogs are the base's (RateTripActivity is
 * a BaseModalActivity: ExtendedSessionHandler's toolbar binders read a ToolbarActivity).
 */
public final class RatingLayout extends AbstractSessionHandler {
    public final RatingToolbar toolbar;
    public final TitleBinder titleView;
    public final MenuBinder firstRatingLabel;
    public final MenuBinder secondRatingLabel;
    public final MenuBinder thirdRatingLabel;
    public final MenuBinder fourthRatingLabel;
    public final MenuBinder fifthRatingLabel;
    public final CommentInput commentInput;
    public final SimpleBinder submitButton;
    public final SimpleBinder skipButton;
    /** The payment status text (a text view: it takes no taps). */
    public final TitleBinder paymentStatus;
    /** app.ui5.RateTripDoneButtonAnimator: shown while the trip awaits payment. */
    public final ControlBinder ratingWidget;

    public RatingLayout(Registrar registrar) {
        super(registrar);
        this.toolbar = new RatingToolbar(new ControlBinder(this, new ViewValueExtractor(0)), new ControlBinder(this, new ViewValueExtractor(0)));
        this.titleView = new TitleBinder(this, new ViewValueExtractor(1));
        this.firstRatingLabel = new MenuBinder(this, new ViewValueExtractor(2));
        this.secondRatingLabel = new MenuBinder(this, new ViewValueExtractor(3));
        this.thirdRatingLabel = new MenuBinder(this, new ViewValueExtractor(4));
        this.fourthRatingLabel = new MenuBinder(this, new ViewValueExtractor(5));
        this.fifthRatingLabel = new MenuBinder(this, new ViewValueExtractor(6));
        IntegerBinder comment = createBinding(new ViewValueExtractor(7));
        this.commentInput = new CommentInput(comment);
        this.submitButton = new SimpleBinder(this, new ViewValueExtractor(8));
        this.skipButton = new SimpleBinder(this, new ViewValueExtractor(9));
        this.paymentStatus = new TitleBinder(this, new ViewValueExtractor(12));
        this.ratingWidget = new ControlBinder(this, new ViewValueExtractor(10));
    }

    /** The five stars, first to fifth. */
    public MenuBinder[] stars() {
        return new MenuBinder[]{firstRatingLabel, secondRatingLabel, thirdRatingLabel, fourthRatingLabel, fifthRatingLabel};
    }
}
