package controller;

/**
 * Start/stop lifecycle plus result and error streams, with separate clear and dispose.
 */
public interface ControllerSubjects {

	public void start();
	public void stop();
	public d50.a_2 results();
	public d50.a_2 errors();
	public void clear();
	public void dispose();
}
