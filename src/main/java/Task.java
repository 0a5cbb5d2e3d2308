import java.util.ArrayList;
import java.util.List;

/**
 * Actions are kept in the order they are added.
 */
public class Task {
    private String name;
    private List<Action> actions;

    public Task(String name) {
        this.name = name;
        this.actions = new ArrayList<>();
    }

    public void addAction(Action action) {
        actions.add(action);
    }

    @Override
    public String toString() {
        return String.format("Tâche: %s, Actions: %s", name, actions);
    }
}
