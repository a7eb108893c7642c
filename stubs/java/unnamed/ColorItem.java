// Stand-in for the colour picker's list entry: a colour and whether it is the chosen one.
package unnamed;

public class ColorItem {
    public int color;
    public boolean selected;

    public ColorItem(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
