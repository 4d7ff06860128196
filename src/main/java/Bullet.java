/**
 * Holds one projectile's kind, tier, lifetime and combat numbers on top of Entity. loadFromName
 * and copyFrom both end by caching Entity's anchor 0 in baseX and baseY, so those two fields
 * reflect whichever resource was loaded or copied last.
 */
public final class Bullet extends Entity {
	
	short originX;
	short originY;
	byte bulletKind;
	byte tier;
	int lifeTime;
	int speed;
	int range;
	int damage;
	int baseX;
	int baseY;
	int hitCount;
	
	public final void loadFromName(String s) {
		super.loadResource(s);
		this.baseX = super.getAnchorX(0);
		this.baseY = super.getAnchorY(0);
	}
	
	public final void copyFrom(Bullet bullet) {
		super.copyEntity(bullet);
		this.lifeTime = bullet.lifeTime;
		this.originX = bullet.originX;
		this.bulletKind = bullet.bulletKind;
		this.tier = bullet.tier;
		this.baseX = super.getAnchorX(0);
		this.baseY = super.getAnchorY(0);
	}
	
	public final int getSpeed() {
		return speed;
	}
	
	public final int getRange() {
		return range;
	}

	public final int getDamage() {
		return damage;
	}

	public final byte getBulletKind() {
		return bulletKind;
	}
	
}
