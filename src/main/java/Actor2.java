/**
 * Plain data holder for the target of an attack; fields are package-private and set directly by
 * callers.
 */
public final class Actor2
{
	int level;
	int dodgeRate;

	public final int getLevel()
	{
		return level;
	}

	public final int getDodgeRate()
	{
		return dodgeRate;
	}
}
