package listener;

import com.dramedex.tf1.telrerex.data.model.State;

/**
 * A row that a selectable list shows: its label, its selection state and its id.
 */
public interface ClickListenable {

    String nameRow();

    State state();

    Integer id();
}
