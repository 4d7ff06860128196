/*
 * Checks that EntityPool hands an item to the first free slot and drops it when none is free. It
 * also checks that updateSlot overwrites a slot in place and that reset clears some fields but
 * keeps others.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EntityPoolTest
{

	@Test
	public void activateFillsTheFirstFreeSlotAndAFullPoolDropsTheItem()
	{
		EntityPool pool = new EntityPool(3);
		// Slot 0 is filled first, so activateSlot has to skip it and land in slot 1, whose index
		// is 1.
		pool.updateSlot(0, 9, (byte)1, (short)1, 1, (short)1);
		pool.activateSlot((byte)4, (short)2, 300, (short)7);
		Slot slot = pool.getSlot(1);
		assertTrue(slot.isActive());
		assertEquals(1, slot.getIndex());
		assertEquals(4, slot.getKind());
		assertEquals(300, slot.getValue());
		assertEquals(7, slot.getPower());
		pool.activateSlot((byte)5, (short)2, 1, (short)1);
		// Slots 0 to 2 are all in use by now, so the kind-6 item has nowhere to go and must appear
		// in none of them.
		pool.activateSlot((byte)6, (short)2, 1, (short)1);
		for (int i = 0; i < 3; i++)
		{
			assertTrue(pool.getSlot(i).getKind() != 6);
		}
	}

	@Test
	public void updateOverwritesASlotAndResetKeepsIndexAndPower()
	{
		EntityPool pool = new EntityPool(2);
		pool.activateSlot((byte)4, (short)2, 300, (short)7);
		pool.updateSlot(0, 8, (byte)3, (short)5, 40, (short)6);
		Slot slot = pool.getSlot(0);
		assertEquals(8, slot.getIndex());
		assertEquals(3, slot.getKind());
		assertEquals(5, slot.getLevel());
		// The test expects reset to clear the active flag and set kind and value to -1, while
		// index 8 and power 6 survive.
		slot.reset();
		assertFalse(slot.isActive());
		assertEquals(-1, slot.getKind());
		assertEquals(-1, slot.getValue());
		assertEquals(8, slot.getIndex());
		assertEquals(6, slot.getPower());
	}
}
