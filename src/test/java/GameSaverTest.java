/*
 * Starts the MIDlet with the system class loader, so Game and GameSaver here are the very classes
 * the MIDlet uses. It then checks the byte layout of a game save record and a save-and-load round
 * trip of the global data.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

/**
 * GameSaver's records in MicroEmulator's RecordStore, with the MIDlet's classes in this test's
 * class loader.
 */
public class GameSaverTest
{

	@BeforeClass
	public static void startMIDlet()
	{
		// Runs once before both tests, so the emulator and its RecordStore exist before any save.
		Headless.main(new String[] { "--usesystemclassloader", "GameMIDlet" });
	}

	@Test
	public void saveGameDataWritesTheRecordLayout() throws Exception
	{
		Game.stage = 2;
		Game.chapter = 3;
		Game.score = 4;
		Game.player = new Player();
		Game.player.maxHp = 50;
		Game.player.time = 99;
		Game.player.bag.activateSlot((byte)7, (short)3, 1000, (short)12);
		Game.player.counters[1][0] = 5;
		// Save slot 2 ends up in the store named HPGameDate2, as record 1.
		GameSaver.saveGameData((byte)2);

		RecordStore store = RecordStore.openRecordStore("HPGameDate2", false);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
		store.closeRecordStore();
		assertEquals(2, in.readInt());
		assertEquals(3, in.readInt());
		assertEquals(4, in.readInt());
		assertEquals(50, in.readInt());
		// These 14 ints are maxMp through fame in field order; time follows.
		in.skipBytes(14 * 4);
		assertEquals(99, in.readInt());
		assertEquals(true, in.readBoolean());
		assertEquals(0, in.readInt());
		// Each slot takes 14 bytes: a boolean, an int index, a byte kind, a short, an int value
		// and a short power, which is 1+4+1+2+4+2.
		assertEquals(7, in.readByte());
		assertEquals(3, in.readShort());
		assertEquals(1000, in.readInt());
		assertEquals(12, in.readShort());
		// 9 empty bag slots and 4 empty equipment slots, then the counters row by row
		in.skipBytes(14 * 13);
		for (int i = 0; i < 4; i++)
		{
			assertEquals(0, in.readInt());
		}
		assertEquals(5, in.readInt());
		// Only the last three ints of row 1 remain, 3 × 4 = 12 bytes.
		assertEquals(12, in.available());
	}

	@Test
	public void globalDataSurvivesSaveAndLoad() throws Exception
	{
		// MenuView's first loadDataNum created the store with one empty record
		RecordStore store = RecordStore.openRecordStore("HPDataNum", false);
		assertEquals(0, store.getRecordSize(1));
		store.closeRecordStore();

		// The values are saved, overwritten, then loaded, so the asserts can only pass if
		// loadDataNum restores them from the store.
		Game.unlocked[1] = true;
		Game.customNames[2][1] = "abc";
		GameSaver.saveDataNum();
		Game.unlocked[1] = false;
		Game.customNames[2][1] = null;
		GameSaver.loadDataNum();
		assertTrue(Game.unlocked[1]);
		assertEquals(false, Game.unlocked[0]);
		assertEquals("abc", Game.customNames[2][1]);
		// This name was never set in this test, yet loading is expected to yield "hp".
		assertEquals("hp", Game.customNames[0][0]);
	}
}
