/**
 * Models the player's hero over an Entity: level-curve formulas, a hit roll against an Actor,
 * movement state, and a large set of stats that copyFrom copies wholesale. turnTo and
 * setMoveDirection pick the Entity action from a direction code combined with the flag that
 * setLocked writes or the speed that setSpeed writes. Those setters must therefore run first for
 * their values to affect the choice. loadFromName marks the hero initialized, and copyFrom leaves
 * that mark untouched.
 */
public final class Hero extends Entity {
	
	byte heroClass;
    byte level;
    private byte facing;
    byte frame;
    private boolean visible;
    byte state;
    byte direction;
    byte speed;
    int hp;
    int mp;
    int exp;
    byte gold;
    byte[] path;
    private byte mood;
    int maxHp;
    int maxMp;
    int posX;
    int posY;
    int width;
    int height;
    int xp;
    int cooldown;
    int armor;
    private int luck;
    int homeX;
    int homeY;
    boolean active;
    int offsetX;
    int offsetY;
    boolean ready;
    short weight;
    String name;
    String title;
    short rank;
    boolean locked;
    boolean hidden;
    boolean dead;
    short[] skills;
    short[] buffs;
    short attack;
    short defense;
    short agility;
    short charm;
    short fortune;
    private boolean initialized;
    
    public Hero() {
		this.initialized = false;
		// Nine skill slots and nine buff slots; copyFrom copies exactly this many entries from the
		// source hero.
		this.skills = new short[9];
		this.buffs = new short[9];
	}
    
    /**
     * Set to true only by loadFromName; the constructor starts it false and copyFrom never changes
     * it.
     */
    public final boolean isInitialized() {
		return this.initialized;
	}
    
    public final void loadFromName(final String s) {
		super.loadResource(s);
		this.initialized = true;
	}
    
    /**
     * Copies stats, flags and slots, but not posX, posY, mp, exp, xp, cooldown or active. path
     * becomes a shared reference, and homeX and homeY are re-read from Entity's anchor 0 instead
     * of being copied.
     */
    public final void copyFrom(final Hero hero) {
    	super.copyEntity(hero);
    	this.heroClass = hero.heroClass;
		this.level = hero.level;
		this.facing = hero.facing;
		this.frame = hero.frame;
		this.visible = hero.visible;
		this.state = hero.state;
		this.direction = hero.direction;
		this.speed = hero.speed;
		this.hp = hero.hp;
		this.gold = hero.gold;
		this.path = hero.path;
		this.mood = hero.mood;
		this.maxHp = hero.maxHp;
		this.maxMp = hero.maxMp;
		this.armor = hero.armor;
		this.luck = hero.luck;
		this.weight = hero.weight;
		this.name = hero.name;
		this.title = hero.title;
		this.rank = hero.rank;
		this.locked = hero.locked;
		this.hidden = hero.hidden;
		this.dead = hero.dead;
		for (int i = 0; i < this.skills.length; ++i) {
			this.skills[i] = hero.skills[i];
		}
		for (int j = 0; j < this.buffs.length; ++j) {
			this.buffs[j] = hero.buffs[j];
		}
		this.attack = hero.attack;
		this.defense = hero.defense;
		this.agility = hero.agility;
		this.charm = hero.charm;
		this.fortune = hero.fortune;
		this.homeX = super.getAnchorX(0);
		this.homeY = super.getAnchorY(0);
	}
    
    public final boolean isActive() {
		return active;
	}
    
    public final void setActive(final boolean active) {
		this.active = active;
	}
    
    public final int getHomeX() {
		return homeX;
	}
    
    public final int getHomeY() {
		return homeY;
	}
    
    public final void setPosition(final int posX, final int posY) {
 		this.posX = posX;
 		this.posY = posY;
 	}
 	
 	public final int getWidth() {
 		return width;
 	}
 	
 	public final int getHeight() {
 		return height;
 	}
    
    public final int getPosX() {
 		return posX;
 	}
    
    public final int getPosY() {
 		return posY;
 	}
    
    /**
     * Adds the offsets without clamping; for example, position (10,5) moved by (-3,2) becomes
     * (7,7).
     */
    public final void moveBy(final int dx, final int dy) {
		this.posX += dx;
		this.posY += dy;
	}
    
    public final void setCooldown(final int cooldown) {
 		this.cooldown = cooldown;
 	}

 	public final int getCooldown() {
 		return this.cooldown;
 	}
 	
 	public final void setRank(final byte rank) {
		this.heroClass = 3;
	}
	
	public final int getRank() {
		return this.heroClass;
	}
	
	public final void setHomeFlag(final byte b) {
		this.level = b;
	}
	
	public final int getHomeFlag() {
		return this.level;
	}
	
	public final void setMood(final byte mood) {
		this.facing = mood;
	}
	
	public final byte getMood() {
		return this.facing;
	}
	
	public final void setState(final byte state) {
		this.frame = state;
	}
	
	public final byte getState() {
		return this.frame;
	}
	
	/**
	 * The flag stored here decides which action turnTo picks for directions 4 and 6.
	 */
	public final void setLocked(final boolean locked) {
		this.visible = locked;
	}
	
	public final void setDirection(final byte dir) {
		this.state = dir;
	}
	
	public final byte getDirection() {
		return this.state;
	}
	
	public final void setLevel(int level) {
		this.armor = level;
	}
	
	public final int getLevel() {
		return this.armor;
	}
	
	/**
	 * Directions 2 and 8 always pick action 0. Direction 4 picks action 0 when the setLocked flag
	 * is true and action 2 otherwise, and direction 6 does the reverse. Any other code leaves the
	 * current action as it was but is still stored. The frame is set in every case.
	 */
	public final void turnTo(final byte direction, final int frame) {
		switch (direction) {
		case 2: {
			super.setAction(0);
			break;
		}
		case 4: {
			if (this.visible) {
				super.setAction(0);
				break;
			}
			super.setAction(2);
			break;
		}
		case 6: {
			if (!this.visible) {
				super.setAction(0);
				break;
			}
			super.setAction(2);
			break;
		}
		case 8: {
			super.setAction(0);
			break;
		}
		}
		this.direction = direction;
		super.setFrame(frame);
	}
	
	/**
	 * Direction 4 gives action 2 and direction 6 gives action 0. Directions 2 and 8 give action 0
	 * while speed is 0 and action 2 otherwise. Unlisted codes keep the current action but are
	 * still stored. This overload leaves the frame alone; the two-argument overload sets it
	 * afterwards.
	 */
	public final void setMoveDirection(final byte direction) {
		switch (direction) {
		case 2: {
			if (this.speed == 0) {
				super.setAction(0);
				break;
			}
			super.setAction(2);
			break;
		}
		case 4: {
			super.setAction(2);
			break;
		}
		case 6: {
			super.setAction(0);
			break;
		}
		case 8: {
			if (this.speed == 0) {
				super.setAction(0);
				break;
			}
			super.setAction(2);
			break;
		}
		}
		this.direction = direction;
	}
	
	public final void setMoveDirection(final byte direction, final byte frame) {
		this.setMoveDirection(direction);
		super.setFrame(frame);
	}
	
	/**
	 * A speed of zero makes setMoveDirection choose action 0 for directions 2 and 8.
	 */
	public final void setSpeed(final byte speed) {
		this.speed = speed;
	}
    
	public final void setHp(final int hp) {
		this.hp = hp;
	}
    
    /**
     * This setter and the four rate setters below always write both mp and exp, so after any of
     * them at most one of the two is non-zero. The negated forms store the negative value; for
     * example, setMpRateNegated(5) leaves mp at -5 and exp at 0.
     */
    public final void clearRates() {
		this.mp = 0;
		this.exp = 0;
	}
    
    public final void setExpRate(final int exp) {
		this.mp = 0;
		this.exp = exp;
	}
    
    public final void setExpRateNegated(final int n) {
		this.mp = 0;
		this.exp = -n;
	}
    
    public final void setMpRate(final int mp) {
		this.mp = mp;
		this.exp = 0;
	}
    
    public final void setMpRateNegated(final int n) {
		this.mp = -n;
		this.exp = 0;
	}
    
    public final void setGold(final byte gold) {
		this.gold = gold;
	}
    
    public final byte getGold() {
		return this.gold;
	}
    
    /**
     * Always builds a fresh four-entry array. Entries 0 and 1 are set to 2 and 3, and entries 2
     * and 3 take b3 and b4.
     */
    public final void setPath(final byte b, final byte b2, final byte b3, final byte b4) {
        this.path = new byte[4];
        this.path[0] = 2;
        this.path[1] = 3;
        this.path[2] = b3;
        this.path[3] = b4;
    }
    
    /**
     * Makes two rolls. First, a draw from random(0, 10000) at or below the actor's dodge rate is a
     * miss. Otherwise d is the actor's level minus rank, which sets the threshold: 4 for d up to
     * 4, 80 for d of 9 or more, and 40 in between. The hit lands when random(0, 100) exceeds the
     * threshold; for example, d = 6 needs a roll above 40.
     */
    public final boolean rollHit(final Actor actor) {
		if (MathUtil.random(0, 10000) <= actor.getDodgeRate()) {
			return false;
		}
		final int d = actor.getLevel() - this.rank;
		return MathUtil.random(0, 100) > ((d <= 4) ? 4 : ((d >= 9) ? 80 : 40));
	}
    
    /**
     * Experience needed at level n, built recursively from 150 at level 1. The growth percentage
     * drops every ten levels: 110 for levels 2 to 10, 109 for 11 to 20, and down to 102 from level
     * 51 on. Integer division truncates each step, so level 2 needs 165 and level 3 needs 181. n
     * must be at least 1; smaller values never reach the base case and recurse until the stack
     * runs out.
     */
    public final int maxExp(final int n) {
        if (n == 1) {
            return 150;
        }
        switch ((n - 1) / 10) {
            case 0: {
                return this.maxExp(n - 1) * 110 / 100;
            }
            case 1: {
                return this.maxExp(n - 1) * 109 / 100;
            }
            case 2: {
                return this.maxExp(n - 1) * 108 / 100;
            }
            case 3: {
                return this.maxExp(n - 1) * 106 / 100;
            }
            case 4: {
                return this.maxExp(n - 1) * 104 / 100;
            }
            default: {
                return this.maxExp(n - 1) * 102 / 100;
            }
        }
    }
    
    /**
     * Maximum HP at level n, starting from 10 at level 1 or below. Each level adds a step that
     * grows every eight levels: +5 for levels 2 to 8, +9 for 9 to 16, and up to +24 from level 41.
     * So level 2 gives 15, level 8 gives 45 and level 9 gives 54.
     */
    public final int maxHp(final int n) {
        if (n <= 1) {
            return 10;
        }
        switch ((n - 1) / 8) {
            case 0: {
                return this.maxHp(n - 1) + 5;
            }
            case 1: {
                return this.maxHp(n - 1) + 9;
            }
            case 2: {
                return this.maxHp(n - 1) + 13;
            }
            case 3: {
                return this.maxHp(n - 1) + 17;
            }
            case 4: {
                return this.maxHp(n - 1) + 21;
            }
            default: {
                return this.maxHp(n - 1) + 24;
            }
        }
    }
    
    public final short getAgility() {
 		return charm;
 	}
     
     public final short getCharm() {
 		return defense;
 	}
     
     public final short getDefense() {
 		return agility;
 	}
     
     public final short getAttack() {
 		return fortune;
 	}
     
    public final int getXp() {
 		return this.xp;
 	}
     
     public final void setXpValue(final int xp) {
 		this.xp = xp;
 	}
     
     public final byte getStatus() {
 		return this.mood;
 	}
     
     public final void setStatus(final byte mood) {
 		this.mood = mood;
 	}

}
