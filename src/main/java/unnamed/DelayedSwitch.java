/*
 * Runnable that sleeps for the given delay and then shows the given screen; the finally block
 * switches screens even when the sleep is interrupted.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

final class DelayedSwitch implements Runnable {
	private final Display display;

	private final Displayable screen;
	private final long delayMillis; 
	
	DelayedSwitch(SplashCanvas splashCanvas, Display display,
				  Displayable screen, long delayMillis) {
		this.display = display;
		this.screen = screen;
		this.delayMillis =delayMillis; 
	}

	public void run() {
		try {
			Thread.sleep(delayMillis);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			display.setCurrent(screen);
		}

	}
}
