/*
 * Launches the MIDlet, calls startGame by reflection and reads Game.map through the MIDlet's class
 * loader. It then checks the counts and first entries that the shipped map0 files produce.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starting a game loads the shipped first map; runs in the emulator's class loader, which finds
 * MapData's resources.
 */
public class MapLoadTest
{

	@Test
	public void startGameLoadsTheFirstMap() throws Exception
	{
		Headless.main(new String[] { "GameMIDlet" });
		MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		// startGame is reached by reflection because the MIDlet class belongs to the emulator's
		// loader.
		midlet.getClass().getMethod("startGame").invoke(midlet);
		// Game must come from the MIDlet's loader; this test's own Game would be a separate class
		// whose statics were never set.
		Class<?> game = midlet.getClass().getClassLoader().loadClass("Game");
		java.lang.reflect.Field field = game.getDeclaredField("map");
		field.setAccessible(true);
		Object map = field.get(null);
		Class<?> type = map.getClass();

		// These are read with getField, so the test depends on MapData keeping them public.
		short[][] mapTiles = (short[][]) type.getField("mapTiles").get(map);
		short[][] topTiles = (short[][]) type.getField("topTiles").get(map);
		short[][] rects = (short[][]) type.getField("rects").get(map);
		short[][] doors = (short[][]) type.getField("doors").get(map);
		short[][] sprites = (short[][]) type.getField("sprites").get(map);
		assertEquals(176, type.getField("smallMapWidth").get(map));
		assertEquals(121, mapTiles.length);
		assertEquals(5, type.getField("topLayerCount").get(map));
		assertEquals(4, type.getField("spriteCount").get(map));
		// kinds 3, 14, 20 and 22: one ground, one effect, two enemies
		assertEquals(1, type.getField("groundCount").get(map));
		assertEquals(1, type.getField("effectCount").get(map));
		assertEquals(2, type.getField("enemyCount").get(map));
		// the files hold coordinates 40 and 24 past the map's origin
		assertArrayEquals(new short[] { 0, 0, 0, 0 }, mapTiles[0]);
		assertArrayEquals(new short[] { 17, 128, 32, 0 }, topTiles[2]);
		assertArrayEquals(new short[] { 16, 16, 32, 16 }, rects[0]);
		assertEquals(3, rects.length);
		assertArrayEquals(new short[] { 1, 0, 80, 160, 16, 16 }, doors[0]);
		assertArrayEquals(new short[] { 20, 144, 64, 2, 1 }, sprites[2]);
		// Game loads 26 tile images, so indices 0 and 25 are the first and the last.
		Object[] images = (Object[]) type.getField("images").get(map);
		assertNotNull(images[0]);
		assertNotNull(images[25]);
	}
}
