/*
 * Holds a robot's identity fields and the components attached to it. buyComponent adds components
 * through addComponent, and toString embeds the component list's own string form for the status
 * display.
 */
import java.util.ArrayList;
import java.util.List;

public class Robot {
    private String serialNumber;
    private String name;
    private String type;
    private List<Component> components;

    public Robot(String serialNumber, String name, String type) {
        this.serialNumber = serialNumber;
        this.name = name;
        this.type = type;
        this.components = new ArrayList<>();
    }

    public void addComponent(Component component) {
        components.add(component);
    }

    @Override
    public String toString() {
        return String.format("Robot: %s, Nom: %s, Type: %s, Composantes: %s", serialNumber, name, type, components);
    }
}
