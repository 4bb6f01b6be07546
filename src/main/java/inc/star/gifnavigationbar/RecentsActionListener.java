/*
 * Click handler that asks the accessibility service to open the Recents screen, then runs the
 * service's follow-up step when afterActionEnabled is set.
 */
package inc.star.gifnavigationbar;

import android.accessibilityservice.AccessibilityService;
import android.view.View;

class RecentsActionListener implements View.OnClickListener {

    final AccesService service;

    RecentsActionListener(AccesService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        try {
            this.service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS);
            if (this.service.afterActionEnabled) {
                this.service.afterGlobalAction();
            }
            return;
        } catch (Exception e) {
            // An exception from either the action or the follow-up is shown as a message rather
            // than reaching click dispatch.
            this.service.showMessage(e.getLocalizedMessage());

        }
    }

    }
