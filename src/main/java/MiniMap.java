/*
 * Lays out a fixed 13-by-15 grid of map cells as screen points for a mini map and scrolls those
 * points. centerOnTile fills pointX and pointY with one point per positive cell, syncPoints copies
 * them into shownX and shownY, and scrollView nudges shownX left while a chosen point sits too
 * near the right edge set by loadImages. These point arrays are not allocated here, so each must
 * hold at least countTiles(1) entries before centerOnTile runs. loadImages must also run before
 * scrollView.
 */
import javax.microedition.lcdui.Image;

public final class MiniMap {

	int[][] tileGrid;

	/**
	 * Every method reads rows as y and columns as x, and the loops take row 0's width for every
	 * row.
	 */
	public MiniMap() {
		tileGrid = new int[][] {
				{ 0, 0, 0, 0, 13, 100, 12, 100, 11, 0, 0, 0, 0, 0, 0 },
				{ 0, 0, 0, 0, 0, 0, 101, 0, 101, 102, 0, 0, 0, 0, 0 },
				{ 34, 0, 21, 0, 0, 0, 101, 0, 10, 100, 9, 0, 8, 0, 0 },
				{ 0, 0, 101, 0, 0, 0, 101, 0, 0, 0, 101, 0, 101, 102, 0 },
				{ 22, 100, 20, 0, 0, 0, 1, 100, 2, 100, 3, 100, 4, 100, 5 },
				{ 101, 0, 101, 102, 0, 103, 0, 0, 101, 0, 101, 0, 101, 103, 0 },
				{ 23, 0, 101, 0, 18, 0, 0, 0, 101, 0, 101, 0, 6, 100, 7 },
				{ 0, 0, 19, 100, 100, 100, 17, 100, 15, 100, 14, 0, 0, 0, 0 },
				{ 0, 0, 25, 0, 0, 0, 101, 0, 0, 0, 101, 0, 36, 0, 0 },
				{ 35, 0, 101, 0, 0, 0, 101, 0, 0, 0, 16, 0, 0, 0, 0 },
				{ 0, 0, 26, 100, 100, 100, 24, 100, 28, 0, 31, 100, 32, 0, 0 },
				{ 0, 0, 0, 0, 0, 0, 101, 0, 101, 0, 101, 0, 101, 0, 0 },
				{ 0, 0, 0, 0, 0, 0, 27, 0, 29, 100, 30, 0, 33, 0, 0 } };
	}

	int[] viewBounds;
	Image[] miniMapImages;
	int imageCount;
	int[] pointX;
	int[] pointY;

	public final void loadImages() {
		// Bounds are stored as left, right, top, bottom, giving a 132-by-159-pixel area offset
		// from the panel origin; for example, panelX 0 puts the right edge at 153.
		viewBounds = new int[4];
		viewBounds[0] = Game.panelX + 21;
		viewBounds[1] = Game.panelX + 21 + 132;
		viewBounds[2] = Game.panelY + 18;
		viewBounds[3] = Game.panelY + 18 + 159;
		this.imageCount = 9;
		this.miniMapImages = new Image[this.imageCount];
		// Slots 3 and 4 stay null. A failure stops loading at that image, and the earlier slots
		// keep what they loaded.
		try {
			this.miniMapImages[0] = Image.createImage("/miniMap0.png");
			this.miniMapImages[1] = Image.createImage("/miniMap1.png");
			this.miniMapImages[2] = Image.createImage("/miniMap2.png");
			this.miniMapImages[5] = Image.createImage("/miniMap5.png");
			this.miniMapImages[6] = Image.createImage("/miniMap6.png");
			this.miniMapImages[7] = Image.createImage("/miniMap7.png");
			this.miniMapImages[8] = Image.createImage("/miniMap8.png");
		} catch (Exception err) {
			err.printStackTrace();
		}
	}
	
	// counts the cells of the grid holding a positive value
	public final int countTiles(int type) {
		int count = 0;
		// Only type 1 counts cells; any other type returns 0.
		switch(type) {
			case 1: {
				for (int y = 0; y < this.tileGrid.length; y++) {
					for (int x = 0; x < this.tileGrid[0].length; x++) {
						if (tileGrid[y][x]>0) {
							count++;
						}
					}
				}
				return count;
			}
		}
		return count;
	}

	int[] shownX, shownY, tileFlags, tileCosts, pathIndices;
	int tileSize = 34;

	public final void syncPoints() {
		for (int i = 0; i < this.pointX.length; i++) {
			this.shownX[i] = this.pointX[i];
			this.shownY[i] = this.pointY[i];
		}
	}

	/**
	 * Puts the last cell equal to centerValue at the screen centre and places every positive cell
	 * tileSize pixels apart around it. The value argument is unused. If centerValue is absent, cell
	 * (0,0) is the centre. Example: centerValue two columns right of a cell puts that cell 68 pixels
	 * left of centre.
	 */
	public final void centerOnTile(int value, int centerValue) {
		int point = 0;
		int centerColumn = 0;
		int centerRow = 0;
		for (int i = 0; i < this.tileGrid.length; i++) {
			for (int j = 0; j < this.tileGrid[0].length; j++) {
				if (this.tileGrid[i][j] == centerValue) {
					centerColumn = j;
					centerRow = i;
				}
			}
		}
		for (int i = 0; i < this.tileGrid.length; i++) {
			for (int j = 0; j < this.tileGrid[0].length; j++) {
				if (this.tileGrid[i][j] > 0) {
					this.pointX[point] = (j - centerColumn) * this.tileSize + (Game.screenWidth >> 1);
					this.pointY[point] = (i - centerRow) * this.tileSize + (Game.screenHeight >> 1);
					point++;
				}
			}
		}
	}

	public final void scrollView(int n) {
		// Shifts when the point at pathIndices[3] plus two tiles (68 pixels) passes the right
		// bound. For example, with the bound at 153, a point at 90 gives 158, so every shown point
		// moves 5 pixels left and Game.scrollY is lowered by the same 5.
		if (this.shownX[this.pathIndices[3]] + (this.tileSize << 1) > this.viewBounds[1]) {
			for (int i = 0; i < this.shownX.length; i++) {
				this.shownX[i] -= 5;
			}
			Game.scrollY -= 5;
		}
	}
	
}
