import java.io.DataInputStream;
import java.io.IOException;

/**
 * Base of every sprite. A sprite resource holds an int frame count, then a short anchor x and a
 * short anchor y for each frame. A copy shares the anchors of the template it was copied from.
 */
public class Entity
{
	short[][] anchors;
	int action;
	int actionFrame;

	public final void loadResource(String name)
	{
		try
		{
			DataInputStream input = new DataInputStream(getClass().getResourceAsStream(name));
			// The frame count comes first and sizes the array; each row then reads x before y. If
			// reading fails partway, the rows not yet read stay 0 and the stack trace is only
			// printed.
			anchors = new short[input.readInt()][2];
			for (int i = 0; i < anchors.length; i++)
			{
				anchors[i][0] = input.readShort();
				anchors[i][1] = input.readShort();
			}
			input.close();
		}
		catch(IOException ioexception)
		{
			ioexception.printStackTrace();
		}
	}

	public final void copyEntity(Entity template)
	{
		// The array is shared, not copied, so any later change to the template's anchors shows in
		// every copy.
		anchors = template.anchors;
	}

	public final int getAnchorX(int frameIndex)
	{
		return anchors[frameIndex][0];
	}

	public final int getAnchorY(int frameIndex)
	{
		return anchors[frameIndex][1];
	}

	public final void setAction(int action)
	{
		this.action = action;
	}

	public final void setFrame(int frameIndex)
	{
		actionFrame = frameIndex;
	}
}
