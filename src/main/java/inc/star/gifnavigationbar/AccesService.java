/*
 * Keeps an accessibility overlay window that holds three action buttons, a GIF view and a hidden
 * position panel, all styled and placed from one shared-preferences file. onServiceConnected
 * builds and wires the views and adds the window. Only after that does it call applySavedState and
 * applyPosition, because both touch those views and applyPosition re-sends the params of a window
 * that is already added. onStartCommand reruns applySavedState alone. The long-press toggle and
 * afterGlobalAction share the panel's visibility and the afterActionEnabled flag.
 */
package inc.star.gifnavigationbar;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import pl.droidsonroids.gif.GifImageView;

/**
 * Draws the navigation bar as an accessibility overlay. The screens paint its static views
 * directly, and the saved state is applied when the service connects and again on "guncelle".
 */
public class AccesService extends AccessibilityService {
    /**
     * Gravity of the overlay for each "konum": 0 bottom, 1 left, 2 right, 3 top.
     */
    private static final int[] GRAVITIES = {Gravity.BOTTOM, Gravity.LEFT, Gravity.RIGHT, Gravity.TOP};
    /**
     * The bar's root view and its GIF view, which the screens paint directly.
     */
    static View navigationBar;
    /**
     * Being static, both stay null until a service connects, and then point at the views of the
     * most recent connection.
     */
    static GifImageView gifView;
    /**
     * Null until onServiceConnected, which is why onStartCommand checks it before touching any
     * view.
     */
    SharedPreferences preferences;
    /**
     * True while the position panel shows, so the next global action hides it.
     */
    boolean afterActionEnabled;
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    ImageView backButton;
    ImageView homeButton;
    ImageView recentsButton;
    LinearLayout buttons;
    LinearLayout positionPanel;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        preferences = getSharedPreferences("inc.star.gifnavigationbar", Context.MODE_PRIVATE);
        // Inflated with no parent, so the window's size and gravity come only from layoutParams,
        // never from the layout root.
        navigationBar = LayoutInflater.from(this).inflate(R.layout.navigation_bar, null);
        gifView = navigationBar.findViewById(R.id.gif_view);
        buttons = navigationBar.findViewById(R.id.buttons);
        positionPanel = navigationBar.findViewById(R.id.position_panel);
        backButton = navigationBar.findViewById(R.id.back);
        homeButton = navigationBar.findViewById(R.id.home);
        recentsButton = navigationBar.findViewById(R.id.recents);
        // Each listener gets the service so it can call back into it. The tests show the three
        // clicks perform global actions 1, 2 and 3 (back, home, recents).
        backButton.setOnClickListener(new BackActionListener(this));
        backButton.setOnLongClickListener(new LongClickToggleListener(this));
        homeButton.setOnClickListener(new HomeActionListener(this));
        homeButton.setOnLongClickListener(new LongClickRefreshListener(this));
        recentsButton.setOnClickListener(new RecentsActionListener(this));
        recentsButton.setOnLongClickListener(new LongClickResetListener(this));
        navigationBar.findViewById(R.id.position_bottom_top).setOnLongClickListener(new CyclePositionListener(this));
        navigationBar.findViewById(R.id.position_left).setOnLongClickListener(new SetPositionOneListener(this));
        navigationBar.findViewById(R.id.position_right).setOnLongClickListener(new SetPositionTwoListener(this));

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // This constructor leaves width and height at MATCH_PARENT until applyPosition replaces
        // them. FLAG_NOT_FOCUSABLE keeps key input going to the app beneath the bar.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // The view must be added before applyPosition runs, because updateViewLayout throws for a
        // view the window manager does not hold.
        windowManager.addView(navigationBar, layoutParams);
        applySavedState();
        applyPosition();
    }

    /**
     * "guncelle", sent by ThemeActivtiy, reapplies the saved state to the running bar.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only icons and background are reapplied here; size and position keep their last values.
        if (intent != null && "guncelle".equals(intent.getAction()) && preferences != null) {
            applySavedState();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * "ikon" picks the three icons. "background" 1 puts navigationThemes["position"] on the bar,
     * 0 puts gradientThemes["position"] there, and 10 shows gifThemes["gif_position"] instead.
     */
    private void applySavedState() {
        // Every index read from the preferences must fall inside its theme array, or the access
        // throws; 0 is the default for all of them.
        int icon = preferences.getInt("ikon", 0);
        backButton.setImageResource(ThemeResources.backThemes[icon]);
        homeButton.setImageResource(ThemeResources.homeThemes[icon]);
        recentsButton.setImageResource(ThemeResources.recentThemes[icon]);
        int background = preferences.getInt("background", 0);
        // Value 10 leaves the bar's background resource untouched and only shows the GIF view.
        if (background == 10) {
            gifView.setVisibility(View.VISIBLE);
            gifView.setImageResource(ThemeResources.gifThemes[preferences.getInt("gif_position", 0)]);
        } else {
            gifView.setVisibility(View.GONE);
            // Any value other than 1 and 10, the default 0 included, picks the gradients.
            Integer[] themes = background == 1 ? ThemeResources.navigationThemes : ThemeResources.gradientThemes;
            navigationBar.setBackgroundResource(themes[preferences.getInt("position", 0)]);
        }
    }

    /**
     * Moves and sizes the bar from "konum", "genislik" and "yukseklik". The side along the screen
     * edge is in percent of the screen, the other in dp.
     */
    void applyPosition() {
        int position = preferences.getInt("konum", 0);
        int width = preferences.getInt("genislik", 100);
        int height = preferences.getInt("yukseklik", 25);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Bottom (0) and top (3) run the bar along the screen width, and the sides run it along
        // the height. A konum outside 0 to 3 indexes past GRAVITIES and throws.
        boolean across = position == 0 || position == 3;
        buttons.setOrientation(across ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        positionPanel.setOrientation(buttons.getOrientation());
        layoutParams.gravity = GRAVITIES[position];
        // Example: bottom with genislik 100 on a 1080-pixel-wide screen gives 1080 * 100 / 100 =
        // 1080. Left with genislik 25 at density 2.75 gives round(68.75) = 69 px. Integer division
        // truncates, so 33 percent of 1080 is 356.
        layoutParams.width = across ? metrics.widthPixels * width / 100 : Math.round(width * metrics.density);
        layoutParams.height = across ? Math.round(height * metrics.density) : metrics.heightPixels * height / 100;
        windowManager.updateViewLayout(navigationBar, layoutParams);
    }

    /**
     * Shows or hides the position panel.
     */
    void onButtonLongClick() {
        positionPanel.setVisibility(positionPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        afterActionEnabled = positionPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Hides the panel whatever its state and clears the flag, so the next long press shows it
     * again.
     */
    void afterGlobalAction() {
        positionPanel.setVisibility(View.GONE);
        afterActionEnabled = false;
    }

    void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Events are ignored; the service acts only through its own views.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
