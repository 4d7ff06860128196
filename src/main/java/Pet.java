/**
 * Holds a pet's stats, flags, and three skill and three buff slots over an Entity. loadFromName
 * marks the pet initialized. copyFrom duplicates another pet's state, then takes width and height
 * from Entity's anchor 0.
 */
public final class Pet extends Entity {
	
	byte kind;
    private byte level;
    byte frame;
    byte state;
    boolean alive;
    private byte direction;
    private byte speed;
    private byte mood;
    int hp;
    private byte team;
    private byte[] path;
    private int maxHp;
    private int maxMp;
    int posX;
    int posY;
    private int armor;
    private int weight;
    int width;
    int height;
    private short name;
    private String title;
    private String rank;
    private short skill;
    private boolean locked;
    private boolean hidden;
    private boolean dead;
    private short[] skills;
    private short[] buffs;
    private short attack;
    private short defense;
    private short agility;
    private short charm;
    private short fortune;
    boolean initialized;
    
    public Pet() {
		this.initialized = false;
		// Three slots each; copyFrom copies exactly three entries from the source, which has the
		// same sizes when built by this constructor.
		this.skills = new short[3];
		this.buffs = new short[3];
	}
    
	public final void loadFromName(final String s) {
		super.loadResource(s);
		this.initialized = true;
    }
	
	/**
	 * posX, posY and initialized are not copied. path is assigned by reference, so both pets share
	 * one array, while the skill and buff slots are copied by value.
	 */
	public final void copyFrom(final Pet pet) {
		super.copyEntity(pet);
		this.kind = pet.kind;
		this.level = pet.level;
		this.frame = pet.frame;
		this.state = pet.state;
		this.alive = pet.alive;
		this.direction = pet.direction;
		this.speed = pet.speed;
		this.mood = pet.mood;
		this.hp = pet.hp;
		this.team = pet.team;
		this.path = pet.path;
		this.maxHp = pet.maxHp;
		this.maxMp = pet.maxMp;
		this.armor = pet.armor;
		this.weight = pet.weight;
		this.name = pet.name;
		this.title = pet.title;
		this.rank = pet.rank;
		this.skill = pet.skill;
		this.locked = pet.locked;
		this.hidden = pet.hidden;
		this.dead = pet.dead;
		for (int i = 0; i < this.skills.length; ++i) {
			this.skills[i] = pet.skills[i];
		}
		for (int j = 0; j < this.buffs.length; ++j) {
			this.buffs[j] = pet.buffs[j];
		}
		this.attack = pet.attack;
		this.defense = pet.defense;
		this.agility = pet.agility;
		this.charm = pet.charm;
		this.fortune = pet.fortune;
		this.width = super.getAnchorX(0);
		this.height = super.getAnchorY(0);
    }
	
	public final int getPosX() {
 		return this.posX;
 	}

 	public final int getPosY() {
 		return this.posY;
 	}
 	
 	public final byte getKind() {
 		return this.frame;
 	}

}
