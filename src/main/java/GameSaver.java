/*
 * Serialises game state into MIDP record stores with DataOutputStream. saveGameData writes
 * progress, player stats, bag and equipment slots and the counters grid into record 1 of a store
 * chosen by file number. saveDataNum and loadDataNum write and read the unlocked flags and custom
 * names in the HPDataNum store. loadDataNum reads fields in exactly the order saveDataNum writes
 * them, so the two must change together. The static methods work only on Game's static state; the
 * instance fields are set by the constructor and read by getters.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class GameSaver
{

    public int level;
    public int slot;
    public short offsetX;
    public short offsetY;
    public short width;
    public short height;
    public boolean active;
    public int flags;

    /**
     * The screen size arguments are not stored; only the dialog width and height are kept,
     * truncated to short, and both offsets start at 0.
     */
    public GameSaver(int screenWidth, int screenHeight, int diaWidth, int diaHeight)
    {
    	offsetX = 0;
    	offsetY = 0;
        width = (short)diaWidth;
        height = (short)diaHeight;
    }
    
    public final int getLevel() {
		return level;
	}
    
    public final int getSlot() {
		return slot;
	}

    public GameSaver()
    {
    }
    
    /*
     * 以下为RMS存储方法
     *
     */
    
    //存档
    public static void saveGameData(byte filenum) 
	{
    	System.out.println("saveGameData");
		RecordStore hp1 = null;
		byte data[] = null;
		ByteArrayOutputStream boutputstream = new ByteArrayOutputStream();
		DataOutputStream doutputstream = new DataOutputStream(boutputstream);
		try 
		{
			// Fixed layout: nineteen ints (76 bytes) of game and player state come first. Then
			// each bag slot and each equipment slot adds a boolean, int, byte, short, int and
			// short, which is 14 bytes per slot. For example, a bag of 10 adds 140 bytes.
			doutputstream.writeInt(Game.stage);
			doutputstream.writeInt(Game.chapter);
			doutputstream.writeInt(Game.score);
			doutputstream.writeInt(Game.player.getMaxHp());
			doutputstream.writeInt(Game.player.getMaxMp());
			doutputstream.writeInt(Game.player.getExp());
			doutputstream.writeInt(Game.player.getGold());
			doutputstream.writeInt(Game.player.getStr());
			doutputstream.writeInt(Game.player.getDex());
			doutputstream.writeInt(Game.player.getIntel());
			doutputstream.writeInt(Game.player.getLuck());
			doutputstream.writeInt(Game.player.getVit());
			doutputstream.writeInt(Game.player.getAgi());
			doutputstream.writeInt(Game.player.getPosX());
			doutputstream.writeInt(Game.player.getPosY());
			doutputstream.writeInt(Game.player.getMapId());
			doutputstream.writeInt(Game.player.getKarma());
			doutputstream.writeInt(Game.player.getFame());
			doutputstream.writeInt(Game.player.getTime());
			
			for(int i=0; i<Game.player.getBagSize(); i++)
			{
				doutputstream.writeBoolean(Game.player.getBagSlot(i).active);
				doutputstream.writeInt(Game.player.getBagSlot(i).index);
				doutputstream.writeByte(Game.player.getBagSlot(i).kind);
				doutputstream.writeShort(Game.player.getBagSlot(i).level);
				doutputstream.writeInt(Game.player.getBagSlot(i).value);
				doutputstream.writeShort(Game.player.getBagSlot(i).power);
			}
			
			for(int i=0; i<Game.player.getEquipSize(); i++)
			{
				doutputstream.writeBoolean(Game.player.getEquipSlot(i).active);
				doutputstream.writeInt(Game.player.getEquipSlot(i).index);
				doutputstream.writeByte(Game.player.getEquipSlot(i).kind);
				doutputstream.writeShort(Game.player.getEquipSlot(i).level);
				doutputstream.writeInt(Game.player.getEquipSlot(i).value);
				doutputstream.writeShort(Game.player.getEquipSlot(i).power);
			}
			
			// Rows are written in order, each to its own length, and no lengths are recorded, so
			// any reader must already know the grid's shape.
			for(int k = 0; k < Game.player.counters.length; ++k)
	        {
	            for(int l = 0; l < Game.player.counters[k].length; ++l)
	            {
	            	doutputstream.writeInt(Game.player.counters[k][l]);
	            }
	        }
			
			// The whole payload is built in memory before the store is opened, so a failure while
			// collecting data leaves the stored record as it was.
			data = boutputstream.toByteArray();
			boutputstream.close();
			doutputstream.close();
			
			//rms存储	
			hp1 = RecordStore.openRecordStore("HPGameDate"+ filenum, true);

			try
			{
			// A new store gets its first record through addRecord, which MIDP numbers 1. Later
			// saves overwrite record 1, so each store holds a single save.
			if (hp1.getNumRecords() == 0) 
			{
				hp1.addRecord(data, 0, data.length);// 0为偏移量，表示从第一个byte开始取，返回值整型int代表记录编号，在将来的其它操作中，可凭之找出此记录
			} 
			else 
			{
				hp1.setRecord(1, data, 0, data.length);
			}
			}
			catch(Exception e)
			{
				// A failed add or set is only logged; the store is still closed afterwards.
				System.out.println("saveGameData fail");
			}
			hp1.closeRecordStore();
			System.out.println("saveGameData OK!");
		} 
		catch (Exception e) 
		{
			System.out.println("saveGameData FAIL!");
			e.printStackTrace();
		}
		
	}
    


    //全局变量保存
    public static void saveDataNum() {
		System.out.println("saveDataNum");
		byte data[] = null;
		RecordStore hp = null;
		ByteArrayOutputStream boutputstream = new ByteArrayOutputStream();
		DataOutputStream doutputstream = new DataOutputStream(boutputstream);
		try 
		{
			// Writes one boolean per unlocked entry, then every custom name for each of those
			// indices. The loop bound is unlocked.length, so customNames needs at least that many
			// rows.
			for (int i = 0; i < Game.unlocked.length; i++) 
			{
				doutputstream.writeBoolean(Game.unlocked[i]);
			}
			for (int i = 0; i < Game.unlocked.length; i++) 
			{
				for (int j = 0; j < Game.customNames[i].length; j++) 
				{
					System.out.println(i + " " + j + " " + Game.customNames[i][j]);
					if (Game.customNames[i][j] != null) 
					{
						doutputstream.writeUTF(Game.customNames[i][j]);
					} 
					else
					{
						// Null names are written as "hp", so after loadDataNum they come back as
						// that string rather than null.
						doutputstream.writeUTF("hp");
					}
				}
				System.out.println();
			}

			data = boutputstream.toByteArray();
			boutputstream.close();
			doutputstream.close();

			// 保存
			hp = RecordStore.openRecordStore("HPDataNum", true);
			try
			{
			// Only setRecord is used here, so record 1 must already exist; loadDataNum creates it
			// when the store is missing. Otherwise the exception is logged and the store is still
			// closed.
			hp.setRecord(1, data, 0, data.length);
			}
			catch(Exception e)
			{
				System.out.println("saveDataNum fail");
			}
			hp.closeRecordStore();
			System.out.println("saveDataNum OK!");

		} 
		catch (Exception e) 
		{
			System.out.println("saveDataNum FAIL!");
			e.printStackTrace();
		}
	}
    
    //全局变量读取
    public static void loadDataNum()
	{
		System.out.println("Now loadDataNum!");

		// Set only when the store opens without being created, so the read branch below runs only
		// for a store that already existed.
		boolean recordStoreExisted = false;
		RecordStore hp = null;
		byte buffer[] = null;
		try 
		{
			// 如果没有则新建
			hp = RecordStore.openRecordStore("HPDataNum", false);
			recordStoreExisted = true;
		} 
		catch (RecordStoreNotFoundException e) 
		{
			// Missing store: creates it with one record holding the bytes of an empty stream, a
			// zero-length record, so a later setRecord(1) has a record to replace.
			// recordStoreExisted stays false, so Game's arrays keep their current values.
			ByteArrayOutputStream boutputstream = new ByteArrayOutputStream();
			DataOutputStream doutputstream = new DataOutputStream(boutputstream);
			try
			{
				byte data[] = boutputstream.toByteArray();
				boutputstream.close();
				doutputstream.close();
				// 保存新的
				hp = RecordStore.openRecordStore("HPDataNum", true);
				hp.addRecord(data, 0, data.length);
				hp.closeRecordStore();
			} 
			catch (Exception exception) 
			{
			}
		} 
		catch (RecordStoreException exception1) 
		{
		}

		System.out.println(recordStoreExisted);
		// Skipped when the store was just created or opening failed, leaving Game.unlocked and
		// Game.customNames unchanged.
		if (recordStoreExisted) 
		{
			try 
			{
				// Record 1 is the only record these methods write. A zero-length record, as
				// created above, makes getRecord return null, and the method returns here.
				buffer = hp.getRecord(1);

				if (buffer == null) 
				{
					System.out.println("buffer == null");
					return;
				}
				System.out.println("buffer.length\t" + buffer.length);

				ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buffer);
				DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);

				// A record shorter than this loop expects, for example one saved while unlocked
				// had fewer entries, ends in an EOFException that is logged. Entries read before
				// that point stay assigned.
				for (int i = 0; i < Game.unlocked.length; i++) 
				{
					Game.unlocked[i] = dataInputStream.readBoolean();
				}
				for (int i = 0; i < Game.unlocked.length; i++) 
				{
					for (int j = 0; j < Game.customNames[i].length; j++)
					{
						Game.customNames[i][j] = dataInputStream.readUTF();
					}
				}

				byteArrayInputStream.close();
				dataInputStream.close();
				System.out.println("loadDataNum OK!");

			} 
			catch (Exception exception2) 
			{
				System.out.println("loadDataNum FAIL!");
				exception2.printStackTrace();
			}
			try 
			{
				// Closed in its own try, so the store is closed even after a read failure above.
				hp.closeRecordStore();
			} 
			catch (Exception exception4) 
			{
				exception4.printStackTrace();
			}
		}
	}
}
