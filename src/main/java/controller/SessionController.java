/*
 * An abstract BaseConnectionManager that only hands the app context and scheduler to its
 * superclass constructor.
 */
package controller;

import app.connection.BaseConnectionManager;
import d50.t_2;
import app.context.AppContext;

public abstract class SessionController extends BaseConnectionManager {

	// Constructors.

	public SessionController(AppContext context, t_2 scheduler) {

		super(context,scheduler);
	}
}
