/*
 * Shows a two-item menu on a black screen, drawn with the selected item in yellow. The constructor
 * loads the saved global data before the menu first appears. The fire key hands control to
 * GameMIDlet, which either starts the game or exits.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The first screen: Start and Exit, moved through with up and down and chosen with fire.
 */
public class MenuView extends Canvas
{

	private static final String[] items = { "Start", "Exit" };

	private GameMIDlet midlet;
	private int selected;

	public MenuView(GameMIDlet midlet, boolean flag)
	{
		this.midlet = midlet;
		GameSaver.loadDataNum();
	}

	protected void keyPressed(int keyCode)
	{
		int action = getGameAction(keyCode);
		if (action == UP || action == DOWN)
		{
			// Up and down both step forward by one and wrap, which with two items just toggles
			// between them: 0 goes to 1 and 1 goes back to 0.
			selected = (selected + 1) % items.length;
			repaint();
		}
		else if (action == FIRE)
		{
			if (selected == 0)
			{
				midlet.startGame();
			}
			else
			{
				midlet.exitGame();
			}
		}
	}

	protected void paint(Graphics g)
	{
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		for (int i = 0; i < items.length; i++)
		{
			g.setColor(i == selected ? 0xFFFF00 : 0xFFFFFF);
			// Items are centred on the screen, starting at its vertical middle and 20 pixels
			// apart.
			g.drawString(items[i], getWidth() >> 1, (getHeight() >> 1) + i * 20, Graphics.TOP | Graphics.HCENTER);
		}
	}
}
