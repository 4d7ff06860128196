/*
 * Each subclass exposes frame 0's anchor through its own accessors: hp and mp, home, baseX/baseY,
 * or width and height. A copy must return the same values as the loaded template.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Each kind of entity loads sprite.spr (frame 0 anchored at 6, -4; frame 1 at 9, 11) and copies a
 * loaded template.
 */
public class SpriteTest
{

	@Test
	public void frameZeroAnchorLandsWhereEachKindPutsIt()
	{
		Monster monster = new Monster();
		monster.loadFromName("/sprite.spr");
		Monster monsterCopy = new Monster();
		monsterCopy.copyFrom(monster);
		assertEquals(6, monsterCopy.getHp());
		assertEquals(-4, monsterCopy.getMp());
		assertEquals(9, monsterCopy.getAnchorX(1));
		assertEquals(11, monsterCopy.getAnchorY(1));

		Hero hero = new Hero();
		// Hero and Pet report not initialized until their sprite is loaded.
		assertFalse(hero.isInitialized());
		hero.loadFromName("/sprite.spr");
		assertTrue(hero.isInitialized());
		Hero heroCopy = new Hero();
		heroCopy.copyFrom(hero);
		assertEquals(6, heroCopy.getHomeX());
		assertEquals(-4, heroCopy.getHomeY());

		Bullet bullet = new Bullet();
		bullet.loadFromName("/sprite.spr");
		assertEquals(6, bullet.baseX);
		Bullet bulletCopy = new Bullet();
		bulletCopy.copyFrom(bullet);
		assertEquals(-4, bulletCopy.baseY);

		Pet pet = new Pet();
		assertFalse(pet.initialized);
		pet.loadFromName("/sprite.spr");
		assertTrue(pet.initialized);
		Pet petCopy = new Pet();
		petCopy.copyFrom(pet);
		assertEquals(6, petCopy.width);
		assertEquals(-4, petCopy.height);

		Item item = new Item();
		item.loadFromName("/sprite.spr");
		// For Item and Character the test only requires that load and copy complete; Character
		// goes through Entity's loadResource.
		new Item().copyFrom(item);
		Character character = new Character();
		character.loadResource("/sprite.spr");
		new Character().copyFrom(character);
		Cursor cursor = new Cursor();
		cursor.loadFromName("/sprite.spr");
		// Cursor keeps Entity's anchors, so frame 1's x reads back as 9.
		assertEquals(9, cursor.getAnchorX(1));
	}
}
