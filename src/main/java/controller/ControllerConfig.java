package controller;

import app.context.AppContext;
import images.ImageLoader;

/**
 * What a controller hands to the screen host it creates (BaseController.createScope): the scheduler
 * the host works on, the locale context and the image loader. app.ui.base2.BaseController unpacks
 * it into its constructor's three arguments.
 */
public final class ControllerConfig {
    public final d50.t_2 scheduler;
    public final AppContext context;
    public final ImageLoader imageLoader;

    public ControllerConfig(d50.t_2 scheduler, AppContext context, ImageLoader imageLoader) {
        this.scheduler = scheduler;
        this.context = context;
        this.imageLoader = imageLoader;
    }
}
