/**
 * Holds name, position, size, type, level and dodge-rate fields; getters expose only right, level
 * and dodge rate.
 */
public final class Actor
{
	String name;
	short left;
	short top;
	short width;
	short height;
	short right;
	byte type;
	int level;
	int dodgeRate;
	
	public final short getRight()
	{
		return right;
	}

	public final int getLevel()
	{
		return level;
	}

	public final int getDodgeRate()
	{
		return dodgeRate;
	}
}
