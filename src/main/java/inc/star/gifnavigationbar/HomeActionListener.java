/*
 * Click handler that asks the accessibility service to perform the system Home action, then runs
 * the service's follow-up step when afterActionEnabled is set.
 */
package inc.star.gifnavigationbar;

import android.accessibilityservice.AccessibilityService;
import android.view.View;

class HomeActionListener implements View.OnClickListener {
    final AccesService service;

    HomeActionListener(AccesService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        try {
            service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME);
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
