package app.databinding;

import app.resources.LayoutIds;

/** The layout id table (app.resources.LayoutIds) under the name the binding classes use. */
public abstract class Layout extends LayoutIds {
}
