package inc.star.gifnavigationbar;

import android.view.View;

class HomeActionListener implements View.OnClickListener {
    final AccesService service;

    HomeActionListener(AccesService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        try {
            // 2 is AccessibilityService.GLOBAL_ACTION_HOME.
            service.performGlobalAction(2);
            // afterGlobalAction runs only when afterActionEnabled is set. Errors go to
            // showMessage.
            if (service.afterActionEnabled) {
                service.afterGlobalAction();
            }
        } catch (Exception e) {
            service.showMessage(e.getLocalizedMessage());
        }
    }
        }
