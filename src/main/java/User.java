/**
 * Holds a registered person's six contact fields exactly as given at construction. Only the pseudo
 * is exposed through a getter, which the numbered selection menus use, while toString formats all
 * six fields for confirmation messages and activity listings.
 */
public class User {
    private String firstName;
    private String lastName;
    private String username;
    private String email;
    private String phone;
    private String companyName;

    public User(String firstName, String lastName, String username, String email, String phone, String companyName) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.username = username;
        this.email = email;
        this.phone = phone;
        this.companyName = companyName;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        return String.format("Nom: %s %s, Pseudo: %s, Email: %s, Téléphone: %s, Compagnie: %s", 
                             firstName, lastName, username, email, phone, companyName);
    }
}
