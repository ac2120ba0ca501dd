/*
 * Holds one text value, fixed when the Label is constructed.
 */
package app.state2;

public final class Label
{
    public final String text;
    
    public Label(String text)
    {
        this.text = text;
    }
}
