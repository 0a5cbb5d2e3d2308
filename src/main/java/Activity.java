/*
 * Models a named activity that holds its participants in the order they were added. isMaintainedBy
 * only checks membership, and because User does not override equals, a user matches only when it
 * is the same object that was added.
 */
import java.util.ArrayList;
import java.util.List;

public class Activity {
    private String name;
    private String description;
    private List<User> participants;

    public Activity(String name, String description) {
        this.name = name;
        this.description = description;
        this.participants = new ArrayList<>();
    }

    public void addParticipant(User user) {
        participants.add(user);
    }

    public boolean isMaintainedBy(User user) {
        return participants.contains(user);
    }

    @Override
    public String toString() {
        return String.format("Activité: %s, Description: %s, Participants: %s", name, description, participants);
    }
}
