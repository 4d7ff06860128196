/**
 * Keeps a character's stats, flags, and skill and buff slots over an Entity, and copyFrom
 * duplicates one character's state into another. The constructor fixes nine skill slots and nine
 * buff slots. copyFrom copies them slot by slot, so both characters must come from this
 * constructor.
 */
public final class Character extends Entity {
	
	private byte facing;
    private byte frame;
    private byte state;
    private byte level;
    private boolean alive;
    private byte direction;
    private byte speed;
    private byte mood;
    private int hp;
    private byte team;
    private byte[] path;
    private byte type;
    private int maxHp;
    private int mp;
    int posX;
    int posY;
    private int exp;
    private int gold;
    private short weight;
    private String name;
    private String title;
    private short armor;
    private boolean hidden;
    private boolean locked;
    private boolean visible;
    private short[] skills;
    private short[] buffs;
    private short attack;
    private short defense;
    private short agility;
    private short luck;
    private short charm;
    private boolean dead;
    
    /*
     * 初始化人物。
     */
    public Character() {
    	// Nine slots each, because copyFrom loops over this object's length and reads the same
    	// indices from the source.
    	this.skills = new short[9];
		this.buffs = new short[9];
		this.dead = false;
    }
    
    /**
     * Copies every stat and flag except posX, posY and dead. path is assigned by reference, so
     * both characters then share one array, while skills and buffs stay separate copies.
     */
    public final void copyFrom(Character c) {
    	super.copyEntity(c);
    	this.facing = c.facing;
		this.frame = c.frame;
		this.state = c.state;
		this.level = c.level;
		this.alive = c.alive;
		this.direction = c.direction;
		this.speed = c.speed;
		this.mood = c.mood;
		this.hp = c.hp;
		this.team = c.team;
		this.path = c.path;
		this.type = c.type;
		this.maxHp = c.maxHp;
		this.mp = c.mp;
		this.exp = c.exp;
		this.gold = c.gold;
		this.weight = c.weight;
		this.name = c.name;
		this.title = c.title;
		this.armor = c.armor;
		this.hidden = c.hidden;
		this.locked = c.locked;
		this.visible = c.visible;
		for (int i = 0; i < this.skills.length; ++i) {
			this.skills[i] = c.skills[i];
		}
		for (int j = 0; j < this.buffs.length; ++j) {
			this.buffs[j] = c.buffs[j];
		}
		this.attack = c.attack;
		this.defense = c.defense;
		this.agility = c.agility;
		this.luck = c.luck;
		this.charm = c.charm;
		super.getAnchorX(0);
		super.getAnchorY(0);
    }

	public final int getPosX() {
		return posX;
	}

	public final int getPosY() {
		return posY;
	}

	public final byte getState() {
		return state;
	}
	
}
