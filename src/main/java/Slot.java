/**
 * Mutable entry holding an index, kind, level, value and power plus an active flag. The
 * constructor ignores its arguments and sets index, kind and level to -1. init sets every field
 * and marks the slot active; reset clears active and sets kind, level and value to -1, but keeps
 * index and power.
 */
public final class Slot
{
	int index;
	byte kind;
	short level;
	int value;
	short power;
	boolean active;
	
	public Slot(int m, byte type, short l)
	{
		index = -1;
		kind = -1;
		level = -1;
	}
	
	public final byte getKind()
	{
		return kind;
	}
	
	public final boolean isActive()
	{
		return active;
	}
	
	public final short getLevel()
	{
		return level;
	}
	
	public final int getValue()
	{
		return value;
	}
	
	public final void setValue(int value)
	{
		this.value = value;
	}
	
	public final short getPower()
	{
		return power;
	}
	
	/**
	 * Activates the slot.
	 */
	public final void init(int index, byte kind, short level, int value, short power)
	{
		active = true;
		this.index = index;
		this.kind = kind;
		this.level = level;
		this.value = value;
		this.power = power;
	}
	
	public final void reset()
	{
		active = false;
		kind = -1;
		level = -1;
		value = -1;
	}
	
	public final int getIndex() {
		return index;
	}
}
