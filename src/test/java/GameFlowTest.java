/*
 * Runs GameMIDlet in MicroEmulator's headless launcher and drives it with key and command events.
 * Fire on the menu opens Game. Pausing the MIDlet must set Game's pause flag. The Exit command
 * must hand control back to the launcher.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Menu, Start, pause and Exit through GameMIDlet in a headless MicroEmulator.
 */
public class GameFlowTest
{

	/** Waits up to 5 seconds for the named class to be the current MIDlet's or the display's. */
	static String waitFor(Display display, String expected) throws Exception
	{
		// The loop polls every 50 ms for up to 100 tries. It returns the last name it saw, so a
		// timeout shows the actual class in the failure message.
		String name = null;
		for (int i = 0; i < 100 && !expected.equals(name); i++)
		{
			Thread.sleep(50);
			// A null display means the current MIDlet is checked instead of the current screen;
			// the test uses this after exit.
			Object current = display == null ? MIDletBridge.getCurrentMIDlet() : display.getCurrent();
			name = current == null ? null : current.getClass().getName();
		}
		return name;
	}

	@Test
	public void startPauseAndExit() throws Exception
	{
		Headless.main(new String[] { "GameMIDlet" });
		final MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		final Display display = Display.getDisplay(midlet);
		assertEquals("MenuView", waitFor(display, "MenuView"));

		DisplayAccess access = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		// The menu opens with Start selected, so fire starts the game.
		access.keyPressed(((Canvas) display.getCurrent()).getKeyCode(Canvas.FIRE));
		assertEquals("Game", waitFor(display, "Game"));
		final Canvas game = (Canvas) display.getCurrent();
		// The field is read by reflection, since the emulator loads Game in its own class loader
		// rather than as this test's Game.
		java.lang.reflect.Field pause = game.getClass().getDeclaredField("pause");
		pause.setAccessible(true);
		assertEquals(false, pause.get(game));

		// The emulator's pauseApp has to end with the flag set, which is what hideNotify does.
		MIDletBridge.getMIDletAccess(midlet).pauseApp();
		assertEquals(true, pause.get(game));

		java.lang.reflect.Field exit = game.getClass().getDeclaredField("exitCommand");
		exit.setAccessible(true);
		access.commandAction((Command) exit.get(game), game);
		assertEquals("org.microemu.app.launcher.Launcher",
				waitFor(null, "org.microemu.app.launcher.Launcher"));
	}
}
