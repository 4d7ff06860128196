import java.util.Random;

public final class MathUtil
{
	private static final Random random = new Random();

	/**
	 * A random int from min to max, both included.
	 */
	public static int random(int min, int max)
	{
		// random(3, 5) draws nextInt(3) and gives 3, 4 or 5. If max is below min, the bound is
		// zero or less and nextInt throws.
		return min + random.nextInt(max - min + 1);
	}
}
