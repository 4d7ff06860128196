/*
 * Checks how Hero picks its action from direction, lock state and speed. It also checks the level
 * bands of the exp and hp tables and how often rollHit succeeds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class HeroTest
{

	static void assertAction(Hero hero, int action, int direction)
	{
		// The test reads the package fields directly rather than through getters.
		assertEquals(action, hero.action);
		assertEquals(direction, hero.direction);
	}

	@Test
	public void turnToChoosesTheActionByDirectionAndVisibleFlag()
	{
		Hero hero = new Hero();
		// Unlocked, direction 4 gives action 2 and takes the given frame, and direction 6 gives
		// action 0.
		hero.turnTo((byte)4, 3);
		assertAction(hero, 2, 4);
		assertEquals(3, hero.actionFrame);
		hero.turnTo((byte)6, 1);
		assertAction(hero, 0, 6);
		// Locked, 6 and 5 give action 2 and 4 gives 0, the reverse of the unlocked result for 4
		// and 6; 8 and 2 give 0.
		hero.setLocked(true);
		hero.turnTo((byte)6, 1);
		assertAction(hero, 2, 6);
		hero.turnTo((byte)5, 2);
		assertAction(hero, 2, 5);
		hero.turnTo((byte)4, 1);
		assertAction(hero, 0, 4);
		hero.turnTo((byte)6, 1);
		hero.turnTo((byte)8, 1);
		assertAction(hero, 0, 8);
		hero.turnTo((byte)6, 1);
		hero.turnTo((byte)2, 1);
		assertAction(hero, 0, 2);
	}

	@Test
	public void setMoveDirectionChoosesTheActionBySpeed()
	{
		Hero hero = new Hero();
		hero.setMoveDirection((byte)4);
		assertAction(hero, 2, 4);
		hero.setMoveDirection((byte)2);
		assertAction(hero, 0, 2);
		hero.setMoveDirection((byte)4);
		hero.setMoveDirection((byte)8);
		assertAction(hero, 0, 8);
		// At the starting speed, direction 2 gives action 0; after setSpeed(1) it gives action 2,
		// while 6 still gives 0.
		hero.setSpeed((byte)1);
		hero.setMoveDirection((byte)2);
		assertAction(hero, 2, 2);
		hero.setMoveDirection((byte)6);
		assertAction(hero, 0, 6);
		hero.setMoveDirection((byte)8, (byte)5);
		assertAction(hero, 2, 8);
		assertEquals(5, hero.actionFrame);
	}

	@Test
	public void maxExpAndMaxHpFollowTheirBands()
	{
		Hero hero = new Hero();
		assertEquals(165, hero.maxExp(2));
		assertEquals(181, hero.maxExp(3));
		// Level 12 is level 11's value times 109/100 under integer division.
		assertEquals(hero.maxExp(11) * 109 / 100, hero.maxExp(12));
		assertEquals(20, hero.maxHp(3));
		assertEquals(hero.maxHp(9) + 9, hero.maxHp(10));
		// The hp step grows by band: +9 reaching level 10 and +24 reaching level 60.
		assertEquals(hero.maxHp(59) + 24, hero.maxHp(60));
	}

	static double hitRate(int levelDifference)
	{
		Hero hero = new Hero();
		hero.rank = 2;
		Actor target = new Actor();
		target.level = 2 + levelDifference;
		// A dodge rate of -1 leaves only the level-gap threshold; a rate of 10000 makes every roll
		// miss.
		target.dodgeRate = -1;
		int hits = 0;
		for (int i = 0; i < 5000; i++)
		{
			hits += hero.rollHit(target) ? 1 : 0;
		}
		return hits / 5000.0;
	}

	@Test
	public void rollHitMissesOnDodgeAndRaisesTheThresholdWithTheLevelGap()
	{
		Hero hero = new Hero();
		Actor target = new Actor();
		target.dodgeRate = 10000;
		for (int i = 0; i < 1000; i++)
		{
			assertFalse(hero.rollHit(target));
		}
		// a roll from 0 to 100 must pass 4, 40 or 80
		assertEquals(96 / 101.0, hitRate(4), 0.03);
		// Gaps 5 to 8 share the threshold 40, giving 60 hits in 101; a gap of 9 jumps to 80.
		assertEquals(60 / 101.0, hitRate(5), 0.05);
		assertEquals(60 / 101.0, hitRate(8), 0.05);
		assertEquals(20 / 101.0, hitRate(9), 0.04);
	}
}
