/*
 * Passes the host's controlsDisabled flag, inverted, to the map's v call.
 */
package app.map;

public final class ControlsListener implements lc.b_2 {

    public final ScreenHost model;

    public ControlsListener(ScreenHost screenHost) {
        this.model = screenHost;
    }

    @Override
    public final void a(pw.f_2 map){
        map.v(model.controlsDisabled ^ true);
    }
}
