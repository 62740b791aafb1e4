package app.omid.session;

/**
 * Keeps the last state published to a session (the full state, then updates) and its time.
 */
public class AdSessionStatePublisher {
    private String state;
    private long stateTime;

    public void publishState(String state, long timestamp) {
        this.state = state;
        this.stateTime = timestamp;
    }

    public void publishStateUpdate(String state, long timestamp) {
        this.state = state;
        this.stateTime = timestamp;
    }

    public String getState() {
        return state;
    }
}
