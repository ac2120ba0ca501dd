package operatorlinks;

/**
 * Handles the URLs of the operator's service (ChatMapper kind 24 tests each URL against the service's
 * host pattern): a deep link built from one is loaded as a page body through its page controller.
 */
public final class OperatorUrlHandler {
    public final PageController pageController;

    public OperatorUrlHandler(PageController pageController) {
        this.pageController = pageController;
    }
}
