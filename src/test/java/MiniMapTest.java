/*
 * Checks which minimap images load, and how MiniMap lays its points out on a 34-pixel grid around
 * a chosen cell, copies them to the shown arrays and scrolls them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.app.Headless;

public class MiniMapTest
{

	@Test
	public void loadImagesFillsAllButSlotsThreeAndFour()
	{
		Headless.main(new String[] { "--usesystemclassloader", "GameMIDlet" });
		Game.panelX = 10;
		MiniMap miniMap = new MiniMap();
		miniMap.loadImages();
		for (int i = 0; i < 9; i++)
		{
			if (i == 3 || i == 4)
			{
				assertNull(miniMap.miniMapImages[i]);
			}
			else
			{
				assertNotNull(miniMap.miniMapImages[i]);
			}
		}
		// The test expects panelX 10 to give a second view bound of 163.
		assertEquals(163, miniMap.viewBounds[1]);
	}

	@Test
	public void centerSyncAndScrollPlaceThePointsAroundTheChosenCell()
	{
		Game.screenWidth = 176;
		Game.screenHeight = 176;
		Game.scrollY = 0;
		MiniMap miniMap = new MiniMap();
		int count = miniMap.countTiles(1);
		// 84 cells hold tile 1 and none hold 2, so each point array is sized 84.
		assertEquals(84, count);
		assertEquals(0, miniMap.countTiles(2));
		miniMap.pointX = new int[count];
		miniMap.pointY = new int[count];
		miniMap.shownX = new int[count];
		miniMap.shownY = new int[count];
		// the cell holding 1 is point 23, at row 4 and column 6; point 8 is at row 2, column 0
		miniMap.centerOnTile(0, 1);
		// The chosen cell lands at the screen centre, 176 / 2 = 88.
		assertEquals(88, miniMap.pointX[23]);
		assertEquals(88, miniMap.pointY[23]);
		assertEquals(88 + 34, miniMap.pointX[24]);
		assertEquals(88 - 6 * 34, miniMap.pointX[8]);
		assertEquals(88 - 2 * 34, miniMap.pointY[8]);
		miniMap.centerOnTile(0, 999);
		// With no cell holding 999, point 0 is placed four steps right of the centre.
		assertEquals(88 + 4 * 34, miniMap.pointX[0]);
		assertEquals(88, miniMap.pointY[0]);

		miniMap.centerOnTile(0, 1);
		miniMap.syncPoints();
		assertEquals(88 - 2 * 34, miniMap.shownY[8]);
		miniMap.viewBounds = new int[] { 21, 153, 18, 177 };
		miniMap.pathIndices = new int[] { 0, 0, 0, 23 };
		miniMap.scrollView(0);
		// One scroll shifts the shown points left by 5 (88 - 5 = 83) and sets Game.scrollY to -5;
		// a second call does not move them again.
		assertEquals(83, miniMap.shownX[23]);
		assertEquals(88 - 6 * 34 - 5, miniMap.shownX[8]);
		assertEquals(-5, Game.scrollY);
		miniMap.scrollView(0);
		assertEquals(83, miniMap.shownX[23]);
	}
}
