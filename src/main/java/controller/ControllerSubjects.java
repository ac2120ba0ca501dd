package controller;

/**
 * The sign-in status screen's navigator: go on, log in, log in again or register, and the
 * profile switch and account logout, each a Completable.
 */
public interface ControllerSubjects {

	public void proceed();
	public void login();
	public d50.a_2 switchProfile();
	public d50.a_2 logoutAccount();
	public void relogin();
	public void register();
}
