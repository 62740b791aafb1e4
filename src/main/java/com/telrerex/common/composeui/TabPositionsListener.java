/*
 * Receives the current list of tab positions through one setter.
 */
package com.telrerex.common.composeui;

import java.util.List;

public interface TabPositionsListener {
    void setTabPositions(List<TabPosition> list);
}
