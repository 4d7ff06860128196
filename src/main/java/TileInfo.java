/**
 * Holds a kind, flags, label, size and offsets; only the offsets have getters.
 */
public final class TileInfo
{
	byte kind;
	short flags;
	String label;
	short width;
	short height;
	short offsetX;
	short offsetY;
	
	public final short getOffsetX()
	{
		return offsetX;
	}

	public final short getOffsetY()
	{
		return offsetY;
	}
}
