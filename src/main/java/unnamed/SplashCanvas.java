/*
 * Full-screen splash that paints a background colour, a centred image and a version line, then
 * hands over to the next screen through a DelayedSwitch on its own thread. The image offsets are
 * computed once in the constructor, so paint only draws.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Benutzerinterface zur Anzeige eines Willkommensbildschirms.
 */
public final class SplashCanvas extends Canvas {

	private Image image;
	private int backgroundColor;
	private int imageX;
	private int imageY;
	private Font font = Font.
		getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	
	public SplashCanvas(Image pImage, int pBackground) {
		this.setFullScreenMode(true);
		backgroundColor = pBackground;
		
		try {
			image = pImage; 
			if (image == null) {
				return;
			}
			// Centres the image; e.g. a 240-pixel-wide canvas and a 100-pixel image give imageX =
			// 70, and an image wider than the canvas gives a negative offset.
			imageX = (getWidth() - image.getWidth()) / 2;
			imageY = (getHeight() - image.getHeight()) / 2;
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Zeigt den Begrüßungsbildschirm. 
	 * Erzeugt einen DelayedSwitch-Thread, welcher dann, wenn die Zeit abgelaufen
	 * ist, zum nächsten Bildschirm (=newScreen) führt.
	 */
	public final void showSplash(final Display display, Displayable newScreen,
			final long milis) {
		// The canvas becomes current before the thread starts, so it is visible while
		// DelayedSwitch waits.
		display.setCurrent(this);
		Thread swiTch = new Thread(
			new DelayedSwitch(this, display, newScreen, milis));
		swiTch.start();
	}

	/**
	 * Zeichnet den Inhalt.
	 */
	protected final void paint(Graphics g) 
	{
		g.setColor(backgroundColor);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (image != null) {
			g.drawImage(image, imageX, imageY, 0);
		}

		g.setColor(0x0);
		g.setFont(font);
		g.drawString(
				"Version 1.1", 
				2, 
				getHeight() - font.getHeight() + 2,
				0);
    }
	
}
