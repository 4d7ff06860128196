/*
 * MIDlet entry point that shows a MenuView at construction and switches the display to a new Game
 * on startGame. The Game is kept in a static field, so pauseApp and destroyApp reach the last one
 * started and call its hideNotify. exitGame releases Game's static resources, clears the display,
 * then runs destroyApp to notify the platform.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet
{

    private static Game game;
	private static MenuView menuView;
	
	public String title = null;
	
	public GameMIDlet()
	{
		System.out.println("Total Memory = " + Runtime.getRuntime().totalMemory()/1024 + "(K byte)");
		menuView = new MenuView(this, false);
		Display.getDisplay(this).setCurrent(menuView);
	}

	public final void startGame()
	{
		game = new Game(this);
		game.pause = false;
		Display.getDisplay(this).setCurrent(game);
	}

	public final void openUrl(String address)
	{
		try {
			// Hands the address to the device; any exception is printed and swallowed.
			platformRequest(address);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public final void startApp()
    {
        System.out.println("App Start Free Memory = " + Runtime.getRuntime().freeMemory()/1024 + "(K byte)");
    }

	public final void pauseApp()
    {
		if (game != null)
		{
			game.hideNotify();
		}
    }

	public final void destroyApp(boolean flag)
	{  
	    System.out.println("App End Free Memory = " + Runtime.getRuntime().freeMemory()/1024 + "(K byte)");
	    if (game != null)
	    {
	    	game.hideNotify();
	    }
	    notifyDestroyed();
	}

	public final void exitGame()
	{
		Game.releaseResources();
		Display.getDisplay(this).setCurrent(null);
		destroyApp(true);
	}
	
}
