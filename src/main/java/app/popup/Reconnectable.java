/*
 * Single callback for an object that can reconnect when asked.
 */
package app.popup;

public interface Reconnectable {

    void reconnect();
}
