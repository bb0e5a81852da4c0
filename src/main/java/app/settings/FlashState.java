/*
 * Holds no state: the constructor takes a boolean and keeps nothing.
 */
package app.settings;

public final class FlashState {

    public FlashState(boolean value) {
    }

}
