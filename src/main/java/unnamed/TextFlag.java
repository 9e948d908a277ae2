/*
 * Pairs a text with an enabled flag; enabled comes from the constructor's third argument.
 */
package unnamed;

public final class TextFlag
{
	public TextFlag(String text, boolean unusedFlag, boolean flag)
    {
		this.text = "";
		enabled = false;
		this.text = text;
        enabled = flag;
    }
	
    public String text;
    public boolean enabled;
}
