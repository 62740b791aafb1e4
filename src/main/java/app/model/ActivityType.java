/*
 * Contract for an activity kind that exposes a level, entries and a Bundle form.
 */
package app.model;

import android.os.Bundle;

import java.util.List;

public interface ActivityType {
    public static final int GAMES = 1;
    public static final int FITNESS = 3;

    int getLevel();
    List getEntries();
    Bundle toBundle();
}
