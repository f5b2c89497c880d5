/*
 * A periodic callback driven only by the delta times a caller feeds to act.
 */
package ar.com.zenvidor.engine;

/**
 * Calls its event once every given number of seconds of the time passed to act.
 */
public class EventLauncher {
	private float seconds;
	private float acum;
	private EventToLaunch event;

	public EventLauncher(float seconds, EventToLaunch event) {
		this.seconds = seconds;
		this.event = event;
	}

	public void act(float delta) {
		acum += delta;
		if (acum >= seconds) {
			// Zeroing drops the overshoot, so at most one event fires per call: a period of 1 with
			// 0.6-second frames fires at 1.2 and again at 2.4.
			acum = 0;
			event.onEvent();
		}
	}

	public interface EventToLaunch {
		public void onEvent();
	}
}
