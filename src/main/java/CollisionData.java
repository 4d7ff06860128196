/**
 * Holds bounds, labels and frame fields, plus a 2x2 short grid that the constructor allocates.
 * getCell and setCell index that grid directly, so row and column must each be 0 or 1 unless cells
 * is replaced.
 */
public final class CollisionData
{
	byte kind;
	String label;
	String name;
	short width;
	short left;
	short top;
	short right;
	short bottom;

	short[][] cells;
	int startX;
	int startY;
	int endX;
	int endY;
	int frameCount;
	short frame;
	short speed;
	
	public CollisionData()
	{
		cells = new short[2][2];
	}

	public final short getLeft()
	{
		return left;
	}

	public final byte getKind()
	{
		return kind;
	}

	public final short getRight()
	{
		return right;
	}

	public final short getBottom()
	{
		return bottom;
	}

	public final short getCell(int row, int col)
	{
		return cells[row][col];
	}
	
	public final void setCell(int row, int col, short value)
	{
		cells[row][col] = value;
	}
}
