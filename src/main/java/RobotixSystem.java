/*
 * Keeps all of the console app's data in in-memory lists and implements each menu action, reading
 * answers from the Scanner that Main passes in. Registration methods append new users, suppliers
 * and robots. buyComponent and participateInActivity then link existing entries by the 1-based
 * numbers shown on screen, converting them to 0-based list indices. The constructor seeds
 * suppliers, components and activities so those listings have entries before any input. Nothing is
 * stored outside these lists, so all data is lost when the program exits.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class RobotixSystem {
    /**
     * Apart from the constructor's seeding, these lists start empty and are only appended to,
     * never removed from, so the positions printed in the numbered menus stay stable across calls.
     */
    private List<User> users;
    private List<Supplier> suppliers;
    private List<Robot> robots;
    /**
     * Shared catalogue: buyComponent attaches these same Component objects to robots by reference.
     * One catalogue entry can therefore appear on many robots, or several times on one robot.
     */
    private List<Component> components;
    private List<Task> tasks;
    private List<Activity> activities;

    public RobotixSystem() {
        this.users = new ArrayList<>();
        this.suppliers = new ArrayList<>();
        this.robots = new ArrayList<>();
        this.components = new ArrayList<>();
        this.tasks = new ArrayList<>();
        this.activities = new ArrayList<>();

        // Ajout de quelques fournisseurs par défaut
        suppliers.add(new Supplier("Supplier1", "Address1", "email1@example.com", "123456789"));
        suppliers.add(new Supplier("Supplier2", "Address2", "email2@example.com", "987654321"));

        // Ajout de quelques composantes par défaut
        components.add(new Component("CPU", "CPU", "Processeur central", 696969.0));
        components.add(new Component("Roues", "Wheel", "4 roues pour mouvement", 969.0));
        components.add(new Component("Bras", "Arm", "2 bras pour manipulation", 2969.0));
        
        // Ajout de quelques activités par défaut
        activities.add(new Activity("Jeux", "Jouer"));
		activities.add(new Activity("Creation", "Creer"));
		activities.add(new Activity("Éducation", "Eduquer"));
    }

    /**
     * Each prompt reads a whole line, so empty answers are accepted and stored as empty strings.
     * Nothing checks for a repeated pseudo, and two users with the same pseudo remain distinct
     * objects.
     */
    public void registerUser(Scanner scanner) {
        System.out.println("Inscription de l'utilisateur:");
        System.out.print("Prénom: ");
        String firstName = scanner.nextLine();
        System.out.print("Nom: ");
        String lastName = scanner.nextLine();
        System.out.print("Pseudo: ");
        String username = scanner.nextLine();
        System.out.print("Email: ");
        String email = scanner.nextLine();
        System.out.print("Téléphone: ");
        String phone = scanner.nextLine();
        System.out.print("Nom de la compagnie: ");
        String companyName = scanner.nextLine();

        User user = new User(firstName, lastName, username, email, phone, companyName);
        users.add(user);
        System.out.println("Utilisateur enregistré: " + user);
    }

    public void registerSupplier(Scanner scanner) {
        System.out.println("Inscription du fournisseur:");
        System.out.print("Nom: ");
        String name = scanner.nextLine();
        System.out.print("Adresse: ");
        String address = scanner.nextLine();
        System.out.print("Email: ");
        String email = scanner.nextLine();
        System.out.print("Téléphone: ");
        String phone = scanner.nextLine();

        Supplier supplier = new Supplier(name, address, email, phone);
        suppliers.add(supplier);
        System.out.println("Fournisseur enregistré: " + supplier);
    }

    public void buyComponent(Scanner scanner) {
        System.out.println("Acheter des composantes:");
        for (Component component : components) {
            System.out.println(component);
        }
        System.out.print("Entrez le nom de la composante à acheter: ");
        String componentName = scanner.nextLine();
        // Names match ignoring case and the first match wins. The loop returns, so the not-found
        // message prints only when nothing matched. The component goes to the robot chosen next.
        for (Component component : components) {
            if (componentName.equalsIgnoreCase(component.getName())) {
                // The robot check happens only after a name matches, so an unknown name with no
                // robots registered still reports the component as not found.
                if (robots.isEmpty()) {
                    System.out.println("Aucun robot enregistré.");
                    return;
                }
                System.out.println("Robots enregistrés:");
                for (int i = 0; i < robots.size(); i++) {
                    System.out.println((i + 1) + ". " + robots.get(i));
                }
                System.out.print("Sélectionnez le robot (numéro): ");
                int robotIndex;
                try {
                    // Menu numbers are 1-based: entering "2" gives index 1, the second robot.
                    // Non-numeric input becomes -1, so it fails the same range check as an
                    // out-of-range number like "0".
                    robotIndex = Integer.parseInt(scanner.nextLine()) - 1;
                } catch (NumberFormatException e) {
                    robotIndex = -1;
                }
                if (robotIndex < 0 || robotIndex >= robots.size()) {
                    System.out.println("Robot invalide.");
                    return;
                }
                robots.get(robotIndex).addComponent(component);
                System.out.println("Composante ajoutée: " + component);
                return;
            }
        }
        System.out.println("Composante non trouvée.");
    }

    public void registerRobot(Scanner scanner) {
        System.out.println("Enregistrer un robot:");
        System.out.print("Numéro de série: ");
        String serialNumber = scanner.nextLine();
        System.out.print("Nom: ");
        String name = scanner.nextLine();
        System.out.print("Type: ");
        String type = scanner.nextLine();

        Robot robot = new Robot(serialNumber, name, type);
        robots.add(robot);
        System.out.println("Robot enregistré: " + robot);
    }

    public void displayRobotStatus(Scanner scanner) {
        System.out.println("Afficher l'état de mes robots:");
        // With no robots registered, only the heading prints.
        for (Robot robot : robots) {
            System.out.println(robot);
        }
    }

    public void findSupplier(Scanner scanner) {
        System.out.println("Trouver un fournisseur:");
        for (Supplier supplier : suppliers) {
            System.out.println(supplier);
        }
    }

    public void controlMovements(Scanner scanner) {
        // Prints a fixed movement line; no input is read and no robot state changes.
        System.out.println("Contrôler les mouvements:");
        // Exemple de mouvement prédéfini
        System.out.println("Mouvement: Avancer, Description: Le robot avance");
    }

    public void createTask(Scanner scanner) {
        System.out.println("Créer des tâches:");
        System.out.print("Nom de la tâche: ");
        String taskName = scanner.nextLine();
        Task task = new Task(taskName);

        while (true) {
            System.out.print("Ajouter une action (oui/non)? ");
            String response = scanner.nextLine();
            // The loop continues only while the answer equals "oui" ignoring case. Any other
            // answer, including an empty line, ends it, so a task can be stored with zero actions.
            if (!response.equalsIgnoreCase("oui")) break;

            System.out.print("Nom de l'action: ");
            String actionName = scanner.nextLine();
            System.out.print("Description de l'action: ");
            String actionDescription = scanner.nextLine();
            Action action = new Action(actionName, actionDescription);
            task.addAction(action);
        }
        // The task is appended only after the action loop ends, so it enters the list with all its
        // actions already added.
        tasks.add(task);
        System.out.println("Tâche créée: " + task);
    }

    public void participateInActivity(Scanner scanner) {
        System.out.println("Participer à une activité:");
        // Both lists are checked before any prompt, so the user is never asked to pick from an
        // empty list.
        if (users.isEmpty()) {
            System.out.println("Aucun utilisateur enregistré.");
            return;
        }
        if (activities.isEmpty()) {
            System.out.println("Aucune activité disponible.");
            return;
        }
        
        System.out.println("Utilisateurs enregistrés:");
        for (int i = 0; i < users.size(); i++) {
            System.out.println((i + 1) + ". " + users.get(i).getUsername());
        }

        System.out.print("Sélectionnez l'utilisateur (numéro): ");
        int userIndex;
        try {
            // Same 1-based to 0-based conversion as in buyComponent. With three users, "3" gives
            // index 2, while "4" gives 3 and fails the range check.
            userIndex = Integer.parseInt(scanner.nextLine()) - 1;
        } catch (NumberFormatException e) {
            userIndex = -1;
        }
        if (userIndex < 0 || userIndex >= users.size()) {
            System.out.println("Utilisateur invalide.");
            return;
        }

        User user = users.get(userIndex);

        System.out.println("Activités disponibles:");
        for (int i = 0; i < activities.size(); i++) {
            System.out.println((i + 1) + ". " + activities.get(i).toString());
        }

        System.out.print("Sélectionnez l'activité (numéro): ");
        int activityIndex;
        try {
            activityIndex = Integer.parseInt(scanner.nextLine()) - 1;
        } catch (NumberFormatException e) {
            activityIndex = -1;
        }
        if (activityIndex < 0 || activityIndex >= activities.size()) {
            System.out.println("Activité invalide.");
            return;
        }

        Activity activity = activities.get(activityIndex);
        // No duplicate check: choosing the same user and activity twice adds the user twice, and
        // the activity's printout then lists that user twice.
        activity.addParticipant(user);
        System.out.println("Utilisateur " + user.getUsername() + " ajouté à l'activité " + activity);
    }

    public void viewMaintainedActivities(Scanner scanner) {
        System.out.println("Voir les activités que je maintiens:");
        if (users.isEmpty()) {
            System.out.println("Aucun utilisateur enregistré.");
            return;
        }

        System.out.println("Utilisateurs enregistrés:");
        for (int i = 0; i < users.size(); i++) {
            System.out.println((i + 1) + ". " + users.get(i).getUsername());
        }

        System.out.print("Sélectionnez l'utilisateur (numéro): ");
        int userIndex;
        try {
            userIndex = Integer.parseInt(scanner.nextLine()) - 1;
        } catch (NumberFormatException e) {
            userIndex = -1;
        }
        if (userIndex < 0 || userIndex >= users.size()) {
            System.out.println("Utilisateur invalide.");
            return;
        }

        User user = users.get(userIndex);
        System.out.println("Activités maintenues:");
        // An activity is listed only when this exact User object was added to it, so a separately
        // registered user with the same pseudo does not match. If nothing matches, only the
        // heading prints.
        for (Activity activity : activities) {
            if (activity.isMaintainedBy(user)) {
                System.out.println(activity);
            }
        }
    }
}
