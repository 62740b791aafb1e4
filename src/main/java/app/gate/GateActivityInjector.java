/*
 * Contract for a component method that injects the fields of a GateActivity.
 */
package app.gate;

import com.dramedex.tf1.telrerex.view.gate.GateActivity;

public interface GateActivityInjector {
    void injectGateActivity(GateActivity gateActivity);
}
