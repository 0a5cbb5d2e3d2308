/*
 * Runs Main.main end to end through its text menu and checks the printed text. run swaps System.in
 * for the given lines plus a closing quit choice, captures System.out as UTF-8, and restores both
 * streams afterward. after narrows the output to the last display of interest, and count tallies
 * repeated messages. withUser puts the USER registration first, for tests that join or list
 * activities.
 */
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/**
 * Each test types its lines into Main.main, then "0" to quit, and reads what the program printed.
 */
class MainTest {
    /**
     * Menu choice 1, then first name, last name, pseudo, email, phone and company, in the order
     * registersUser sees them echoed back.
     */
    private static final String[] USER = {"1", "Jean", "Dupont", "jd", "jd@x.fr", "555", "Acme"};

    private static String run(String... lines) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // Joining with newlines and appending "0" makes every run end by choosing quit; for
            // example run("7") feeds "7\n0\n".
            System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n0\n").getBytes(UTF_8)));
            // Autoflush and UTF-8 match the decoding below, so accented labels such as "Téléphone"
            // compare intact.
            System.setOut(new PrintStream(printed, true, UTF_8));
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(UTF_8);
    }

    /**
     * For example withUser("9") yields eight entries: the seven USER lines followed by "9".
     */
    private static String[] withUser(String... lines) {
        String[] all = new String[USER.length + lines.length];
        System.arraycopy(USER, 0, all, 0, USER.length);
        System.arraycopy(lines, 0, all, USER.length, lines.length);
        return all;
    }

    /**
     * Keeps only text from the last marker onward; a missing marker gives -1, and substring then
     * throws StringIndexOutOfBoundsException.
     */
    private static String after(String text, String marker) {
        return text.substring(text.lastIndexOf(marker));
    }

    private static int count(String text, String part) {
        // Limit -1 keeps trailing empty pieces, so "aXbX" split on "X" gives three pieces and a
        // count of 2; Pattern.quote matches part literally.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    void registersUser() {
        assertTrue(run(USER).contains(
                "Utilisateur enregistré: Nom: Jean Dupont, Pseudo: jd, Email: jd@x.fr, Téléphone: 555, Compagnie: Acme"));
    }

    @Test
    void registeredSupplierIsListedAfterTheDefaults() {
        String listed = after(run("2", "Fourni", "1 rue", "f@x.fr", "111", "6"), "Trouver un fournisseur:");
        assertTrue(listed.contains("Fournisseur: Supplier1, Adresse: Address1, Email: email1@example.com"));
        assertTrue(listed.contains("Fournisseur: Supplier2"));
        assertTrue(listed.contains("Fournisseur: Fourni, Adresse: 1 rue, Email: f@x.fr, Téléphone: 111"));
    }

    @Test
    void boughtComponentGoesToTheChosenRobot() {
        // Buys cpu before any robot exists, registers SN1 and SN2, then buys cpu for robot 2, bras
        // for robot "x", and the unknown laser.
        String out = run("3", "cpu", "4", "SN1", "R2", "Droid", "4", "SN2", "R3", "Droid",
                "3", "cpu", "2", "3", "bras", "x", "3", "laser", "5");
        assertTrue(out.contains("Aucun robot enregistré."));
        assertTrue(out.contains("Composante ajoutée: Composante: CPU, Type: CPU, Description: Processeur central"));
        assertTrue(out.contains("Robot invalide."));
        assertTrue(out.contains("Composante non trouvée."));
        String shown = after(out, "Afficher l'état de mes robots:");
        assertTrue(shown.contains("Robot: SN1, Nom: R2, Type: Droid, Composantes: []"));
        assertTrue(shown.contains("Robot: SN2, Nom: R3, Type: Droid, Composantes: [Composante: CPU"));
        // bras went to the invalid robot "x", so no robot may list it.
        assertFalse(shown.contains("Bras"));
    }

    @Test
    void registeredRobotIsShown() {
        String shown = after(run("4", "SN1", "R2", "Droid", "5"), "Afficher l'état de mes robots:");
        assertTrue(shown.contains("Robot: SN1, Nom: R2, Type: Droid, Composantes: []"));
    }

    @Test
    void controlsMovements() {
        assertTrue(run("7").contains("Mouvement: Avancer, Description: Le robot avance"));
    }

    @Test
    void createsTaskWithActionsInOrder() {
        // Both "oui" and "OUI" ask for one more action name and description; "non" ends the task.
        String out = run("8", "Ranger", "oui", "Saisir", "Prendre", "OUI", "Poser", "Deposer", "non");
        assertTrue(out.contains("Tâche créée: Tâche: Ranger, Actions: "
                + "[Action: Saisir, Description: Prendre, Action: Poser, Description: Deposer]"));
    }

    @Test
    void taskAnsweredNonAtOnceHasNoAction() {
        assertTrue(run("8", "Vide", "non").contains("Tâche créée: Tâche: Vide, Actions: []"));
    }

    @Test
    void joinsActivity() {
        assertTrue(run(withUser("9", "1", "2")).contains(
                "Utilisateur jd ajouté à l'activité Activité: Creation, Description: Creer, Participants: [Nom: Jean Dupont"));
    }

    @Test
    void showsOnlyTheActivitiesTheUserJoined() {
        // Marie registers second; Jean (user 1) joins activity 2, Marie (user 2) joins activity 1,
        // then choice 10 lists user 1's activities.
        String out = run(withUser("1", "Marie", "Curie", "mc", "mc@x.fr", "666", "Lab",
                "9", "1", "2", "9", "2", "1", "10", "1"));
        String maintained = after(out, "Activités maintenues:");
        assertTrue(maintained.contains("Activité: Creation"));
        assertFalse(maintained.contains("Activité: Jeux"));
    }

    @Test
    void quitsAndRejectsUnknownChoice() {
        String out = run("11");
        assertTrue(out.contains("Commande invalide."));
        // Choice 11 is rejected, and the appended "0" then quits, so the farewell must be the last
        // output.
        assertTrue(out.trim().endsWith("Au revoir!"));
    }

    @Test
    void activityChoicesNeedAUser() {
        // With nobody registered, choices 9 and 10 each print the message once, hence exactly 2.
        assertEquals(2, count(run("9", "10"), "Aucun utilisateur enregistré."));
    }

    @Test
    void rejectsBadUserAndActivityNumbers() {
        // "x", user 2 when only one exists, and user 0 give the three invalid-user messages, while
        // activity 4 is out of range.
        String out = run(withUser("9", "x", "9", "2", "10", "0", "9", "1", "4"));
        assertEquals(3, count(out, "Utilisateur invalide."));
        assertTrue(out.contains("Activité invalide."));
        assertFalse(out.contains("ajouté à l'activité"));
    }
}
