/**
 * Holds an action's name and description, which toString joins into one labelled line for
 * printing.
 */
public class Action {
    private String name;
    private String description;

    public Action(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public String toString() {
        return String.format("Action: %s, Description: %s", name, description);
    }
}
