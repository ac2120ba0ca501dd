package controller;

import app.dispatch8.ActionHandler;
import app.shell.ComponentContainer;
import app.ui.model.ButtonSpec;
import app.ui.model.ListView;
import app.ui.model.ScreenView;

public abstract class ProcessController extends BaseController implements ScreenView {

	// Constructor.

	public ProcessController(ComponentContainer component) {

		// The superclass constructor has already created flow, so its dialog host exists here.
		super(component);

		// Attach handler to the host's dialog state.

		this.flow.connector.callback = new ActionHandler(this, 19);
	}

	// Methods.

	public void onDialogAction(String processId, ButtonSpec spec, ListView action) {

		// Delegate to host.

		this.flow.onEvent(processId, spec, action);
	}
}
