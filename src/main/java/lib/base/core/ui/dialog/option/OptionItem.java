package lib.base.core.ui.dialog.option;

/**
 * One choice of an OptionDialog: the id the caller stores, the text shown, and whether it is the
 * current choice.
 */
public class OptionItem {
    public final int id;
    public final String title;
    public final boolean selected;

    public OptionItem(int id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }
}
