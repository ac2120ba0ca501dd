package operatorlinks;

import subjects.Dispatcher;

/**
 * The page screen's event input: OperatorUrlHandler (ChatMapper kind 24) posts a LOAD_PAGE_BODY
 * GuideEvent with the deep link of an operator URL into {@code pageEvents}, which the screen reads.
 */
public final class PageController {
    public final Dispatcher pageEvents = new Dispatcher();
}
