/**
 * Wraps an Entity loaded by name, with a plain x,y position that is set and read independently.
 */
public final class Cursor extends Entity {
	
	int x;
	int y;
	
	public final void loadFromName(String s) {
		super.loadResource(s);
	}
	
	public final void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public final int getX() {
		return x;
	}
	
	public final int getY() {
		return y;
	}
	
}
