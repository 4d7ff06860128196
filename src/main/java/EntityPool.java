/**
 * Keeps a fixed-size array of Slot objects, each created inactive. activateSlot fills them in
 * first-free order, and updateSlot overwrites one by position. getSlots returns the array itself,
 * so callers share and can change its state.
 */
public class EntityPool
{		
		Slot[] slots;
		
		public EntityPool(int size)
		{
			slots = new Slot[size];
			for(int i=0; i<slots.length; i++)
			{
				slots[i] = new Slot(-1,(byte)-1,(short)-1);
				slots[i].active = false;
			}
		}

		public final Slot[] getSlots()
		{
			return slots;
		}
		
		public final Slot getSlot(int index)
		{
			return slots[index];
		}
		
		//埋藏物品在某个位置
		public final void activateSlot(byte kind, short level, int value, short power)
		{
			// Scans from index 0, fills the first inactive slot and passes that slot's position as
			// its index. When every slot is already active, the call changes nothing.
			for(int i=0; i<slots.length; i++)
			{
				if(!slots[i].active)
				{
					slots[i].init(i, kind, level, value, power);
					return;
				}
			}
		}

		//更新对应位置物品信息
		public final void updateSlot(int slotIndex, int index, byte kind, short level, int value, short power)
		{
			// Overwrites the slot at slotIndex and marks it active whatever its previous state.
			slots[slotIndex].init(index,kind,level,value,power);
		}

		public EntityPool()
		{
		}
		
		public static void log(String string)
		{
			System.out.println(string);
		}
}
