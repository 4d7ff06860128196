/**
 * Wraps an Entity for an inventory item. copyFrom duplicates the item's id, kind, count, quality
 * and price. Amount, durability and range are set together through setStats and read back by
 * getters.
 */
public final class Item extends Entity {
	
	int itemId;
	byte kind;
	byte count;
	byte quality;
	int price;
	int amount;
	int durability;
	private int range;
	int weight;
	
	public final void loadFromName(String s) {
		super.loadResource(s);
		super.getAnchorX(0);
		super.getAnchorY(0);
	}
	
	/**
	 * amount, durability, range and weight are not copied, so call setStats afterwards when the
	 * copy needs those values.
	 */
	public final void copyFrom(Item item) {
		super.copyEntity(item);
		this.price = item.price;
		this.itemId = item.itemId;
		this.count = item.count;
		this.kind = item.kind;
		this.quality = item.quality;
		super.getAnchorX(0);
		super.getAnchorY(0);
	}
	
	public final void setStats(int amount, int durability, int range) {
		this.amount = amount;
		this.durability = durability;
		this.range = range;
	}
	
	public final int getAmount() {
		return amount;
	}
	
	public final int getDurability() {
		return durability;
	}
	
	public final int getRange() {
		return range;
	}
	
	public final byte getKind() {
		return kind;
	}
	
}
