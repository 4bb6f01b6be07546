/*
 * Click handler that asks the accessibility service to perform the system Back action, then runs
 * the service's follow-up step when afterActionEnabled is set.
 */
package inc.star.gifnavigationbar;

import android.accessibilityservice.AccessibilityService;
import android.view.View;

class BackActionListener implements View.OnClickListener {
    final AccesService service;

    BackActionListener(AccesService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        try {
            service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
            if (service.afterActionEnabled) {
                service.afterGlobalAction();
            }
        } catch (Exception e) {
            // An exception from either the action or the follow-up is shown as a message rather
            // than propagating into click dispatch.
            service.showMessage(e.getLocalizedMessage());
        }
    }
    }
