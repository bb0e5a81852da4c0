/*
 * Single-method contract for redrawing a view from current app state.
 */
package app.core;

/**
 * A view of app state that can be redrawn on demand.
 */
public interface Refreshable {
    void refresh();
}
