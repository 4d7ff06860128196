/*
 * Loads a map from binary resources into short arrays. loadMap reads a header and tile placement
 * lists, loadSprites and loadMapRects read sprites, collision rectangles and doors, and loadImages
 * fetches a few PNGs. loadMap must run first, because it sets offsetX and offsetY, which the other
 * loaders subtract from every coordinate they read. Records are read with DataInputStream in
 * big-endian order. An IOException ends the current loader after its stack trace is printed,
 * leaving the array being filled partly set.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public final class MapData
{

    public byte layerCount;
    public int smallMapWidth;
    public int smallMapHeight;
    private short offsetX;
    private short offsetY;
    
    public int tileWidth;
    public int tileHeight;

    public short mapTiles[][];
    public short topTiles[][];
    public int topLayerCount;
    public short skyTiles[][];
    public short rects[][];
    public short doors[][];
    public Image images[];
    public int spriteCount;
    public int groundCount;
    public int effectCount;
    public int enemyCount;
    public short[][] sprites;
    
    /**
     * The argument layers is ignored; layerCount is always 2, so loadMap reads ground and top layers
     * and never sky.
     */
    public MapData(byte layers, int tilewidth, int tileheight)
    {
        layerCount = 2;
        tileWidth = tilewidth;
        tileHeight = tileheight;
    }

    //装载埋藏物品
    public final void loadSprites(String filename)
    {
        System.out.println("Now Init SpriteData!");
        try
        {
        	// filename.getClass() is String.class, so a name without a leading slash is resolved
        	// relative to the java/lang package; resource paths should start with a slash.
        	InputStream inputStream = filename.getClass().getResourceAsStream(filename);
        	DataInputStream input = new DataInputStream(inputStream);
        	
        	// The file holds an int count, then 11-byte records: a byte kind, int x, int y and two
        	// more bytes, each stored as one row of five shorts.
        	spriteCount = input.readInt();
        	System.out.println("地图精灵个数："+spriteCount);
        	sprites = new short[spriteCount][5];
        	
        	for (int i = 0; i < sprites.length; i++)
			{
				sprites[i][0] = input.readByte();
				// Kinds 1 to 13 count toward groundCount, 14 and 15 toward effectCount, and 17 to
				// 35 toward enemyCount; 0, 16, negative values and 36 and above count nowhere.
				// This method does not reset the counters, so a second call adds to the earlier
				// totals.
				if(sprites[i][0] > 0 && sprites[i][0] <= 13) //物品
				{
					groundCount++;
				}else if(sprites[i][0] > 13 && sprites[i][0] < 16)
				{
					effectCount++;
				}else if(sprites[i][0] > 16 && sprites[i][0] < 36)
				{
					enemyCount++;
				}
				// Read as ints, shifted by the map offsets, then cast to short, so a result
				// outside -32768..32767 wraps; for example, x 1000 with offsetX 200 is stored as
				// 800.
				sprites[i][1] = (short)(input.readInt()-offsetX);
				sprites[i][2] = (short)(input.readInt()-offsetY);
				sprites[i][3] = input.readByte();
				sprites[i][4] = input.readByte();
				System.out.println(sprites[i][0]+" "+sprites[i][1]+" "+sprites[i][2]+" "+sprites[i][3]+" "+sprites[i][4]);
			}
        	input.close();
        }
        catch(IOException ioexception1)
        {
        	ioexception1.printStackTrace();
        }
        System.out.println("Init SpriteData End!");
    }
    

    public final void loadMap(String s)
    {
        System.out.println("Now Init Map!");
        try
        {
        	InputStream inputStream = s.getClass().getResourceAsStream(s);
        	DataInputStream input = new DataInputStream(inputStream);
        	
        	//偏移与尺寸
            short header[] = new short[4];
            // The header is four shorts in the order offsetX, width, offsetY, height, with the
            // offsets and sizes interleaved rather than grouped by axis.
            for (int k = 0; k < header.length; k++)
            {
            	header[k]=input.readShort();
            }
            
            offsetX = header[0];
            smallMapWidth = header[1];
            offsetY = header[2];
            smallMapHeight = header[3];
            System.out.println("地图宽 = "+smallMapWidth);
            System.out.println("地图高 = "+smallMapHeight);
            
            //绘制地面
            int count = input.readInt();
            System.out.println("绘制地面次数："+count);
            // Each ground record is 6 bytes: a byte id, short x, short y and a trailing byte. x
            // and y are stored relative to the offsets; for example, x 480 with offsetX 320
            // becomes 160.
            mapTiles = new short[count][4];
            for (int i = 0; i < mapTiles.length; i++)
			{
				mapTiles[i][0] = input.readByte();
				mapTiles[i][1] = (short)(input.readShort()-offsetX);
				mapTiles[i][2] = (short)(input.readShort()-offsetY);
				mapTiles[i][3] = input.readByte();
				System.out.println(mapTiles[i][0]+" "+mapTiles[i][1]+" "+mapTiles[i][2]+" "+mapTiles[i][3]);
			}
            // Top-layer records use the same 6-byte layout as ground records and follow them
            // directly, after their own int count.
            if(layerCount > 1)
            {
                topLayerCount = input.readInt();
                System.out.println("绘制顶层次数："+topLayerCount);
                topTiles = new short[topLayerCount][4];
                for (int i = 0; i < topTiles.length; i++)
				{
					topTiles[i][0] = input.readByte();
					topTiles[i][1] = (short)(input.readShort()-offsetX);
					topTiles[i][2] = (short)(input.readShort()-offsetY);
					topTiles[i][3] = input.readByte();
					System.out.println(topTiles[i][0]+" "+topTiles[i][1]+" "+topTiles[i][2]+" "+topTiles[i][3]);
				}
            }
            if(layerCount > 2)
            {
            	int skyCount = input.readInt();
                System.out.println("绘制天空次数："+skyCount);
                skyTiles = new short[skyCount][4];
                for (int i = 0; i < skyTiles.length; i++)
				{
                	skyTiles[i][0] = input.readByte();
                	skyTiles[i][1] = (short)(input.readShort()-offsetX);
                	skyTiles[i][2] = (short)(input.readShort()-offsetY);
                	skyTiles[i][3] = input.readByte();
                	System.out.println(skyTiles[i][0]+" "+skyTiles[i][1]+" "+skyTiles[i][2]+" "+skyTiles[i][3]);
				}
            }
            input.close();
        }
        catch(IOException ioexception1)
        {
        	ioexception1.printStackTrace();
        }
        System.out.println("Init Map End!");
    }
    
    public final void loadMapRects(String mapPath, String doorPath)
    {
    	System.out.println("Now Init MapRect!");
        try
        {
        	InputStream inputStream = mapPath.getClass().getResourceAsStream(mapPath);
        	DataInputStream input = new DataInputStream(inputStream);
            // The rectangle file is an int count followed by four shorts per rectangle. Only x and
            // y are shifted by the offsets; width and height are kept as read.
            int rectCount = input.readInt();
            System.out.println("碰撞块数："+rectCount);
            rects = new short[rectCount][4];
            
            //rects[0][0] 是X坐标
            //rects[0][1] 是Y坐标
            //rects[0][2] 是宽度
            //rects[0][3] 是高度
            for (int i = 0; i < rects.length; i++)
			{
				rects[i][0] = (short)(input.readShort()-offsetX);
				rects[i][1] = (short)(input.readShort()-offsetY);
				rects[i][2] = input.readShort();
				rects[i][3] = input.readShort();
			}
            input.close();
            
            // Opened only after the rectangle stream is closed. If reading the rectangle file
            // fails, the exception skips this file too, and doors keeps its earlier value.
            inputStream = doorPath.getClass().getResourceAsStream(doorPath);
        	input = new DataInputStream(inputStream);	
            //门
            int doorCount = input.readInt();
            System.out.println("门数："+doorCount);
            doors = new short[doorCount][6];
            //切换到地图
            //位置
            //X
            //Y
            //W
            //H
            for (int i = 0; i < doors.length; i++)
			{	
				// Each door record is 10 bytes: two bytes, then shorts for x, y, width and height,
				// of which only x and y are offset.
				doors[i][0] = input.readByte();
				doors[i][1] = input.readByte();
				doors[i][2] = (short)(input.readShort()-offsetX);
				doors[i][3] = (short)(input.readShort()-offsetY);
				doors[i][4] = input.readShort();
				doors[i][5] = input.readShort();
				System.out.println("门:"+i + " 切换到:" + doors[i][0] + " 位置:" + doors[i][1] + " X:" + (doors[i][2]) + " Y:" + (doors[i][3])+" W:"+doors[i][4]+" H:"+doors[i][5]);
			}
            input.close();
        }
        catch(IOException ioexception2)
        {
        	ioexception2.printStackTrace();
        }
        System.out.println("Init MapRect End!");
    }
    
    public final void loadImages(String path, int size)
    {
        // Only indices 0, 4, 13, 17 and 25 are filled, so size must be at least 26; the other
        // entries stay null. Names are built by concatenation, so path "map/" gives map/000.png,
        // map/004.png and map/13.png. If one image fails to load, the ones after it are not
        // loaded.
        images = new Image[size];
        try
        {
            images[0] = Image.createImage(path+"00"+0+".png");
            images[4] = Image.createImage(path+"00"+4+".png");
            
            images[13] = Image.createImage(path+13+".png");
            images[17] = Image.createImage(path+17+".png");
            images[25] = Image.createImage(path+25+".png");
        }
        catch(IOException ioexception)
        {
        	ioexception.printStackTrace();
        }
    }
}
