package cn.ralrotra.client2119934;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;

import com.google.zxing.client.android.CaptureActivity;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionLauncher;
import unnamed.ApiParams;
import unnamed.ZoneInfo;

/** Runs the app under Robolectric against the stand-in API server, for the tests and the start command. */
public final class AppHarness {
    private AppHarness() {
    }

    /** A fresh server around each test: {@code @Rule public final AppHarness.Server server = new AppHarness.Server();} */
    public static final class Server extends ExternalResource {
        public ApiServer api;

        /** Starts a fresh server (its store seeded anew) on the port of the app's API base URL setting. */
        @Override
        protected void before() throws Exception {
            api = ApiServer.start(URI.create(RuntimeEnvironment.getApplication().getString(2131165712)).getPort());
        }

        /** Stops the server and resets the app's statics that tests change, as a new process of the app has them. */
        @Override
        protected void after() {
            api.stop();
            main.loggedIn = false;
            MyApplication.weshopLoggedIn = false;
            ApiParams.encryptUserInfo = "";
            ApiParams.latLon = null;
            CaptureActivity.resultText = null;
        }

        /** Logs the kept session in to the shop by the code that the server sent to the phone. */
        public void shopLogin(String phone) throws Exception {
            String token = RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).getString("loginstr", "");
            get("/weshop/login/WsUserLoginSendPhoneCode.json?phone=" + phone + "&EncryptUserInfo=" + token);
            get("/weshop/login/WsUserLoginByPhone.json?phone=" + phone + "&code=" + api.phoneCode(phone) + "&EncryptUserInfo=" + token);
        }
    }

    /** The signing certificate that an installed APK has and Robolectric's package lacks. */
    public static void installSignature() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[] {new Signature("30820122")};
    }

    /** Logs the user in on the stand-in server and keeps the session where the app reads it at start. */
    public static void login(String user, String password) throws Exception {
        String token = get("/passport/UserLogin.json?u=" + user + "&p=" + password).getString("LoginStr");
        RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit().putString("loginstr", token).commit();
    }

    /** The text that the stand-in server answers at the path. */
    public static String read(String path) throws Exception {
        try (InputStream in = new URL(RuntimeEnvironment.getApplication().getString(2131165712) + path).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    public static JSONObject get(String path) throws Exception {
        return new JSONObject(read(path));
    }

    public static main startMain() {
        installSignature();
        return Robolectric.buildActivity(main.class).setup().get();
    }

    /** Starts main and waits until it shows its home screen. */
    public static main startHome() throws InterruptedException {
        main home = startMain();
        waitFor(() -> !main.isContentLoading(home));
        return home;
    }

    /** Waits until the given activity asks for another, and starts that one. */
    public static Activity awaitNext(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** Taps the text and returns the screen that the tap opened. */
    public static Activity open(Activity from, String text) throws InterruptedException {
        click(from, text);
        Activity next = awaitNext(from);
        waitFor(() -> true);
        return next;
    }

    /** Starts main and opens the action of the home zone with that name, as a tap on it does. */
    public static Activity openZone(String zone) throws InterruptedException {
        main home = startHome();
        for (Object z : main.getContentInfo(home).items) {
            if (((ZoneInfo) z).zName.equals(zone)) {
                ActionLauncher.startAction(home, ((ZoneInfo) z).items.get(0), null);
            }
        }
        return awaitNext(home);
    }

    /** Gives the finished activity's result back to the one that started it. */
    public static void back(Activity finished, Activity to) {
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Waits until the activity shows the text. */
    public static void awaitText(Activity activity, String text) throws InterruptedException {
        waitFor(() -> texts(activity).contains(text));
    }

    /** Waits until the latest toast shows the text. */
    public static void awaitToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The latest alert dialog, once the main looper has run. */
    public static AlertDialog alert() throws InterruptedException {
        waitFor(() -> true);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps a button (AlertDialog.BUTTON_POSITIVE...) of the latest alert dialog. */
    public static void press(int button) throws InterruptedException {
        alert().getButton(button).performClick();
        waitFor(() -> true);
    }

    public static String alertMessage() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Taps the view and waits until its screen closes (a form once the server accepts it). */
    public static void submit(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        waitFor(activity::isFinishing);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the main looper until the condition holds, letting the app's background threads work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one asked for, with the intent the app built. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the shown view whose text is the given one: a list row through its list, else the view or its clickable parent. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(activity));
        }
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.hasOnClickListeners()) {
                child.performClick();
                return;
            }
            if (child.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child.getParent();
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
            if (child.isClickable()) {
                child.performClick();
                return;
            }
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts that a screen shows, in view order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** The views of the type in the tree, in view order. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    public static <T extends View> List<T> views(Activity activity, Class<T> type) {
        return views(activity.getWindow().getDecorView(), type);
    }
}
