/*
 * Forwards a click on one of the popup menu's three items to the ruler activity as a menu action
 * number. Mode 0 sends 1, mode 1 sends 2, and any other mode sends 3. The fragment's listener is
 * read at click time, and the click does nothing when it is null.
 */
package app.ruler;

import android.view.View;

import com.valnolix.ruler.ActivityRuler;

import rulerui.PopupMenuListener;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final PopupMenuFragment fragment;

    /**
     * PopupMenuFragment sets 0, 1 and 2 for the first, second and third items.
     */
    public final int mode; // case no.

    public PopupMenuClickListener(PopupMenuFragment popupMenuFragment, int mode) {
        this.mode = mode;
        this.fragment = popupMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PopupMenuListener listener = this.fragment.ruler;

                if (listener != null)
                    ((ActivityRuler) listener).handleMenuAction(1);
                return;
            case 1:
                PopupMenuListener listener2 = this.fragment.ruler;
                if (listener2 != null) {
                    ((ActivityRuler) listener2).handleMenuAction(2);
                }
                return;
            default:
                PopupMenuListener listener3 = this.fragment.ruler;
                if (listener3 != null) {
                    ((ActivityRuler) listener3).handleMenuAction(3);
                }
                return;
        }
    }
}
