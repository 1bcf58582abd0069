package dk.talromex.talromex.entities.navigation;

/**
 * One entry of the navigation drawer: its title.
 */
public class NavigationItem {

    private final String title;

    public NavigationItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
