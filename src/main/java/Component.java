/**
 * Holds a component's name, type, description and price; getName exposes only the name, while
 * toString renders every field on one French-labelled line with the price at two decimals.
 */
public class Component {
    private String name;
    private String type;
    private String description;
    private double price;

    public Component(String name, String type, String description, double price) {
        this.name = name;
        this.type = type;
        this.description = description;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return String.format("Composante: %s, Type: %s, Description: %s, Prix: %.2f", name, type, description, price);
    }
}
