package app.databinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Resource id tables under the names some binding classes use: Layout is app.resources.LayoutIds
 * and Id is app.resources.ViewIds.
 */
public final class ResourceIds {
  private ResourceIds() {
  }

  /** The layout id table (app.resources.LayoutIds). */
  public abstract static class Layout extends LayoutIds {
  }

  /** The view id table (app.resources.ViewIds). */
  public abstract static class Id extends ViewIds {
  }
}
