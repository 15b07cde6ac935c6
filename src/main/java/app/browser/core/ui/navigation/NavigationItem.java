package app.browser.core.ui.navigation;

/**
 * One entry of the BottomNavigationBar. meaning: 1 icon and title, 3 icon with a count badge.
 * style: 1 a tab that stays selected, 2 a button. function: the entry's id on its bar.
 */
public class NavigationItem {
    public int meaning;
    public int style;
    public int function;
    public int icon;
    public String title;
    public int count;

    public int getMeaning() {
        return meaning;
    }

    public void setMeaning(int meaning) {
        this.meaning = meaning;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
