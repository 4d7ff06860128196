import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The game screen: draws the first map. It pauses when hidden and shows that it is paused until a
 * key is pressed. The statics hold the state that GameSaver saves and loads.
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
	static MapData map;

	boolean pause;

	private GameMIDlet midlet;
	private Command exitCommand = new Command("Exit", Command.EXIT, 1);
	private Command saveCommand = new Command("Save", Command.SCREEN, 2);

	public Game(GameMIDlet midlet)
	{
		this.midlet = midlet;
		// The screen size is read once, here, into statics that other classes read.
		screenWidth = getWidth();
		screenHeight = getHeight();
		player = new Player();
		map = new MapData((byte)2, 16, 16);
		map.loadMap("/map0.map");
		map.loadMapRects("/map0.rect", "/map0.door");
		map.loadSprites("/map0.spr");
		// 26 tile images, indexed 0 to 25; each tile row's first value picks one of them.
		map.loadImages("/tile", 26);
		addCommand(exitCommand);
		addCommand(saveCommand);
		setCommandListener(this);
	}

	public static void releaseResources()
	{
		map = null;
		player = null;
	}

	protected void hideNotify()
	{
		// The "Paused" text stays until keyPressed clears the flag.
		pause = true;
		repaint();
	}

	protected void keyPressed(int keyCode)
	{
		if (pause)
		{
			// Any key only clears the pause; while the game is running, keys do nothing here.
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
		else if (command == saveCommand)
		{
			// The game record is written to slot 1, then the global data, in this order on every
			// Save.
			GameSaver.saveGameData((byte)1);
			GameSaver.saveDataNum();
		}
	}

	protected void paint(Graphics g)
	{
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		// exitGame releases the map before it takes the screen away, so a last paint may find none.
		if (map != null)
		{
			// Base tiles are drawn first so that the top layer covers them.
			drawTiles(g, map.mapTiles);
			drawTiles(g, map.topTiles);
		}
		if (pause)
		{
			g.setColor(0xFFFFFF);
			g.drawString("Paused", getWidth() >> 1, getHeight() >> 1, Graphics.BASELINE | Graphics.HCENTER);
		}
	}

	private void drawTiles(Graphics g, short[][] tiles)
	{
		for (int i = 0; i < tiles.length; i++)
		{
			// Each row holds the image index, then x, then y; any further values are not read
			// here.
			g.drawImage(map.images[tiles[i][0]], tiles[i][1], tiles[i][2], Graphics.TOP | Graphics.LEFT);
		}
	}
}
