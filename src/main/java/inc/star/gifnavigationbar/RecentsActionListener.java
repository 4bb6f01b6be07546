package inc.star.gifnavigationbar;

import android.view.View;

class RecentsActionListener implements View.OnClickListener {

    final AccesService service;

    RecentsActionListener(AccesService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        try {
            // 3 is AccessibilityService.GLOBAL_ACTION_RECENTS.
            this.service.performGlobalAction(3);
            // afterGlobalAction runs only when afterActionEnabled is set. Errors go to
            // showMessage.
            if (this.service.afterActionEnabled) {
                this.service.afterGlobalAction();
            }
            return;
        } catch (Exception e) {
            this.service.showMessage(e.getLocalizedMessage());

        }
    }

    }
