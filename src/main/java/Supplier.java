/**
 * Holds a supplier's name, address, email and phone, all set once in the constructor and shown
 * together on one French-labelled line by toString.
 */
public class Supplier {
    private String name;
    private String address;
    private String email;
    private String phone;

    public Supplier(String name, String address, String email, String phone) {
        this.name = name;
        this.address = address;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public String toString() {
        return String.format("Fournisseur: %s, Adresse: %s, Email: %s, Téléphone: %s", name, address, email, phone);
    }
}
