/*
 * move adds velX and velY to x and y but subtracts velZ from z: 10+3 = 13, 20-2 = 18, 30-4 = 26.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MonsterTest
{

	@Test
	public void moveAddsVelocitiesAndLowersZ()
	{
		Monster monster = new Monster();
		monster.setPosition(10, 20, 30);
		monster.velX = 3;
		monster.velY = -2;
		monster.velZ = 4;
		monster.move();
		assertEquals(13, monster.getPosX());
		assertEquals(18, monster.getPosY());
		assertEquals(26, monster.getPosZ());
	}
}
