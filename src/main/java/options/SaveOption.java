package options;

/** The quality picked in the save sheet: 0 original, 1 medium, 2 low. */
public class SaveOption {
    private int selectedIndex;

    public SaveOption(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
