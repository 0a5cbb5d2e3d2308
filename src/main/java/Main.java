/*
 * Runs the console menu loop. Each pass prints the numbered options, reads one line and calls the
 * matching RobotixSystem method. It passes the shared Scanner along, so each handler reads its own
 * follow-up answers from the same input. One RobotixSystem lives for the whole run, so whatever is
 * registered persists between choices until "0" returns from main.
 */
import java.util.Scanner;

public class Main {
    public static void main(String[] args) {
        // Created once before the loop, and every handler changes this one instance, so users,
        // robots and activities entered earlier are visible to later choices.
        RobotixSystem system = new RobotixSystem();
        Scanner scanner = new Scanner(System.in);
        while (true) {
            System.out.println("\n--- Menu Principal ---");
            System.out.println("1. S'inscrire comme utilisateur");
            System.out.println("2. S'inscrire comme fournisseur");
            System.out.println("3. Acheter des composantes");
            System.out.println("4. Enregistrer un robot");
            System.out.println("5. Afficher l'état de mes robots");
            System.out.println("6. Trouver un fournisseur");
            System.out.println("7. Contrôler les mouvements");
            System.out.println("8. Créer des tâches");
            System.out.println("9. Participer à une activité");
            System.out.println("10. Voir les activités que je maintiens");
            System.out.println("0. Quitter");
            // Choices are compared as whole strings, so " 1" or "01" falls to the default branch.
            // If input ends, nextLine throws NoSuchElementException and the loop ends with it.
            String choice = scanner.nextLine();
            switch (choice) {
                case "1":
                    system.registerUser(scanner);
                    break;
                case "2":
                    system.registerSupplier(scanner);
                    break;
                case "3":
                    system.buyComponent(scanner);
                    break;
                case "4":
                    system.registerRobot(scanner);
                    break;
                case "5":
                    system.displayRobotStatus(scanner);
                    break;
                case "6":
                    system.findSupplier(scanner);
                    break;
                case "7":
                    system.controlMovements(scanner);
                    break;
                case "8":
                    system.createTask(scanner);
                    break;
                case "9":
                    system.participateInActivity(scanner);
                    break;
                case "10":
                    system.viewMaintainedActivities(scanner);
                    break;
                case "0":
                    System.out.println("Au revoir!");
                    return;
                default:
                    System.out.println("Commande invalide.");
            }
        }
    }
}
