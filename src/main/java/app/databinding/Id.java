package app.databinding;

import app.resources.ViewIds;

/** The view id table (app.resources.ViewIds) under the name the binding classes use. */
public abstract class Id extends ViewIds {
}
