package rulerui;

/** The screen that receives the popup menu's actions (it casts the listener back to itself). */
public interface PopupMenuListener {
}
