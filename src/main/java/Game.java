import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The game screen. It pauses when hidden and shows that it is paused until a key is pressed. The
 * statics hold the state that GameSaver saves and loads.
 */
public class Game extends Canvas implements CommandListener
{

	static int stage;
	static int chapter;
	static int score;
	static Player player;
	static boolean[] unlocked = new boolean[4];
	static String[][] customNames = new String[4][2];
	static int panelX;
	static int panelY;
	static int screenWidth;
	static int screenHeight;
	static int scrollY;

	boolean pause;

	private GameMIDlet midlet;
	private Command exitCommand = new Command("Exit", Command.EXIT, 1);

	public Game(GameMIDlet midlet)
	{
		this.midlet = midlet;
		screenWidth = getWidth();
		screenHeight = getHeight();
		player = new Player();
		addCommand(exitCommand);
		setCommandListener(this);
	}

	public static void releaseResources()
	{
		player = null;
	}

	protected void hideNotify()
	{
		pause = true;
		repaint();
	}

	protected void keyPressed(int keyCode)
	{
		if (pause)
		{
			pause = false;
			repaint();
		}
	}

	public void commandAction(Command command, Displayable displayable)
	{
		if (command == exitCommand)
		{
			midlet.exitGame();
		}
	}

	protected void paint(Graphics g)
	{
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (pause)
		{
			g.setColor(0xFFFFFF);
			g.drawString("Paused", getWidth() >> 1, getHeight() >> 1, Graphics.BASELINE | Graphics.HCENTER);
		}
	}
}
