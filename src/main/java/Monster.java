/**
 * Represents a monster over an Entity, with a 3D position and velocity, direction bytes, a target
 * point and drop ids. Each call to move advances the position by the velocity once. loadFromName
 * and copyFrom both refill hp and mp from Entity's anchor 0, so those fields follow the loaded
 * resource rather than any copied value.
 */
public final class Monster extends Entity {
	
	byte monsterKind;
    private byte sprite;
    byte dirX;
    byte dirY;
    byte dirZ;
    int moveSpeed;
    int velX;
    int velY;
    int velZ;
    int posX;
    int posY;
    int posZ;
    private int hp;
    private int mp;
    int targetX;
    int targetY;
    String monsterName;
    short str;
    short dex;
    short intel;
    short vit;
    short spd;
    int gold;
    int[] drops;
    
    public final void loadFromName(String s) {
    	super.loadResource(s);
    	this.hp = super.getAnchorX(0);
    	this.mp = super.getAnchorY(0);
    }
    
    /**
     * Only kind, sprite, dirX, dirY and moveSpeed are copied; position, velocity, target, stats,
     * gold and drops keep this monster's own values.
     */
    public final void copyFrom(Monster monster) {
    	super.copyEntity(monster);
    	this.monsterKind = monster.monsterKind;
    	this.sprite = monster.sprite;
    	this.dirX = monster.dirX;
    	this.dirY = monster.dirY;
    	this.moveSpeed = monster.moveSpeed;
    	this.hp = super.getAnchorX(0);
		this.mp = super.getAnchorY(0);
    }
    
    public final int getHp() {
    	return hp;
    }
    
    public final int getMp() {
    	return mp;
    }
    
    public final void setPosition(int x, int y, int z) {
    	this.posX = x;
    	this.posY = y;
    	this.posZ = z;
    }
    
    public final int getPosX() {
    	return posX;
    }
    
    public final int getPosY() {
    	return posY;
    }
    
    /**
     * Z is subtracted, so a positive velZ lowers posZ: posZ 10 with velZ 3 becomes 7, while X and
     * Y grow by their velocities.
     */
    public final void move() {
    	this.posX += velX;
    	this.posY += velY;
    	this.posZ -= velZ;
    }
    
    public final void setTargetY(int y) {
		this.targetY = y;
	}
	
	public final void setTargetX(int x) {
		this.targetX = x;
	}
	
	public final void setDirX(byte x) {
		this.dirX = x;
	}
	
	public final void setDirY(byte y) {
		this.dirY = y;
	}
	
	public final void setDirZ(byte z) {
		this.dirZ = z;
	}
	
	public final void setMoveSpeed(int spd) {
		this.moveSpeed = spd;
	}
	
	/**
	 * Each call replaces drops with a new four-entry array, widening each byte to int.
	 */
	public final void setDrops(byte i, byte j, byte k, byte l) {
		this.drops = new int[4];
		this.drops[0] = i;
        this.drops[1] = j;
        this.drops[2] = k;
        this.drops[3] = l;
	}
	
	public final short getStr() {
		return str;
	}
	
	public final short getDex() {
		// getDex returns intel.
		return intel;
	}
	
	public final int getGold() {
		return gold;
	}
	
	public final int getTargetX() {
		return targetX;
	}
	
	public final int getTargetY() {
		return targetY;
	}
	
	public final int getKind() {
		return monsterKind;
	}
	
	public final int getMoveSpeed() {
		return moveSpeed;
	}
	
	public final int getPosZ() {
		return posZ;
	}

	public final byte getDirX() {
		return dirX;
	}

	public final byte getDirY() {
		return dirY;
	}
	
	public final byte getDirZ() {
		return dirZ;
	}
	
}
