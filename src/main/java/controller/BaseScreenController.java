/*
 * Adds nothing to ProcessController; its constructor passes the component container straight up.
 */
package controller;

import app.shell.ComponentContainer;

public abstract class BaseScreenController extends ProcessController {

    // Constructor.

    public BaseScreenController(ComponentContainer component) {

        super(component);
    }
}
