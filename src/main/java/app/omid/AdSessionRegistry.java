package app.omid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.omid.session.AdSession;

/**
 * The ad sessions that are running, which the session tasks publish their state to.
 */
public class AdSessionRegistry {
    private static final AdSessionRegistry INSTANCE = new AdSessionRegistry();

    private final ArrayList<AdSession> adSessions = new ArrayList<>();

    public static AdSessionRegistry getInstance() {
        return INSTANCE;
    }

    public Collection<AdSession> getAdSessions() {
        return Collections.unmodifiableCollection(adSessions);
    }
}
