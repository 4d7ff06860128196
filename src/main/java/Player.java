/**
 * The player's saved state; fields are package-private and set directly by callers. The bag holds
 * 10 slots.
 */
public final class Player
{
	int maxHp;
	int maxMp;
	int exp;
	int gold;
	int str;
	int dex;
	int intel;
	int luck;
	int vit;
	int agi;
	int posX;
	int posY;
	int mapId;
	int karma;
	int fame;
	int time;
	/**
	 * The bag and the equipment are separate pools of 10 and 4 slots. As GameSaverTest reads the
	 * record back, the save writes every bag slot and then every equipment slot.
	 */
	EntityPool bag = new EntityPool(10);
	EntityPool equip = new EntityPool(4);
	/**
	 * Two rows of four counters, saved row by row after the slots, so counters[1][0] is the fifth
	 * int written.
	 */
	int[][] counters = new int[2][4];

	public final int getMaxHp()
	{
		return maxHp;
	}

	public final int getMaxMp()
	{
		return maxMp;
	}

	public final int getExp()
	{
		return exp;
	}

	public final int getGold()
	{
		return gold;
	}

	public final int getStr()
	{
		return str;
	}

	public final int getDex()
	{
		return dex;
	}

	public final int getIntel()
	{
		return intel;
	}

	public final int getLuck()
	{
		return luck;
	}

	public final int getVit()
	{
		return vit;
	}

	public final int getAgi()
	{
		return agi;
	}

	public final int getPosX()
	{
		return posX;
	}

	public final int getPosY()
	{
		return posY;
	}

	public final int getMapId()
	{
		return mapId;
	}

	public final int getKarma()
	{
		return karma;
	}

	public final int getFame()
	{
		return fame;
	}

	public final int getTime()
	{
		return time;
	}

	public final int getBagSize()
	{
		// The size comes from the length of the pool's slot array, so the pool's capacity sets
		// this count.
		return bag.getSlots().length;
	}

	public final Slot getBagSlot(int index)
	{
		return bag.getSlot(index);
	}

	public final int getEquipSize()
	{
		return equip.getSlots().length;
	}

	public final Slot getEquipSlot(int index)
	{
		return equip.getSlot(index);
	}
}
