package com.example.yckj_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.login.BindActivity;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.login.LoginActivity;
import com.example.yckj_android.utils.SharedPreferencesUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Call;

import ssmweb.SsmWebServer;

/** Runs the backend stand-in on a free port, points the app at it, and drives screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static SsmWebServer server;
    /** One port for all test classes: the app keeps its uploader, made for the first. */
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        // The port starts at 0 for the first class. After that, every class reuses the port the
        // first server got.
        server = new SsmWebServer(port);
        port = server.port();
        // Tests that redirect the app elsewhere read and restore this property.
        System.setProperty("yckj.server", "http://127.0.0.1:" + server.port());
    }

    /** ButterKnife takes no click until its main-thread "enable again" runs, which a test that ends before it drops. */
    @Before
    public void acceptClicks() throws Exception {
        // Sets the private static switch through reflection so that every test begins with clicks
        // accepted.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (an HTTP answer handled, say). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives the condition 10 seconds. fail then throws, ending the test with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs everything already posted to the main thread, such as response callbacks,
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // The short sleep lets network threads make progress between looper runs.
            Thread.sleep(10);
        }
    }

    /** Lets requests whose answers change nothing on screen reach the server and come back. */
    protected static void settle() throws Exception {
        // A fixed 300 ms wait, since nothing visible marks when these requests are done.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity that `from` starts, checks its class and brings it up. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        // Peeks first so the loop waits without consuming anything. The following get call then
        // removes the intent from the queue.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Builds the activity from the same intent, so its extras reach the new screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Logs in from the launcher with an SMS code, as a person would. */
    protected static LoginActivity loginByCode(String tel) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_phone, tel);
        click(login, R.id.getCode);
        // The server records the code under the phone and "1001". The code is read from it, the
        // way the SMS would deliver it.
        waitFor(() -> server.codeFor(tel, "1001") != null);
        type(login, R.id.et_code, server.codeFor(tel, "1001"));
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // The agreement box is ticked before login is pressed. The caller then takes the next
        // started screen, which shows where login led.
        click(login, R.id.tv_login);
        return login;
    }

    /** A new user logged in who skipped the profile: the home screen. */
    protected static HomeActivity home(String tel) throws Exception {
        // A new phone has no profile, so login opens BindActivity first, and the skip button then
        // leads to the home screen.
        BindActivity bind = next(loginByCode(tel), BindActivity.class);
        click(bind, R.id.tv_jump);
        return next(bind, HomeActivity.class);
    }

    /** Gives the user of this phone a name and a school, as the profile screen would. */
    protected static void completeProfile(Activity activity, String name) throws Exception {
        Map<String, String> header = new HashMap<>();
        // The token saved at login is sent as the accessToken header.
        header.put("accessToken", SharedPreferencesUtil.getInstance(activity).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("UniversityId", "1");
        // A one-element array, so the anonymous callback can set a flag that the lambda below
        // reads.
        boolean[] done = {false};
        OkhttpUtils.okHttpPost("http://app.example/ssm-web/my/updateBasicinformation.json", params, header, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
    }

    /**
     * Sends from a screen that holds a picked image, first with an expired token (the upload
     * credential is refused), then with the picked file gone (the upload fails): each time the
     * spinner closes and 图片上传失败 shows. The file is written again with this content.
     */
    protected static void failedUploadsCloseTheSpinner(Activity screen, byte[] image) throws Exception {
        String token = SharedPreferencesUtil.getInstance(screen).getSP("token");
        // Replacing the stored token is enough to make the next send use an expired one.
        SharedPreferencesUtil.getInstance(screen).putSP("token", "expired");
        click(screen, R.id.title_right);
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        SharedPreferencesUtil.getInstance(screen).putSP("token", token);
        // Clears the recorded toast, so the second wait cannot be satisfied by the toast from the
        // first round.
        ShadowToast.reset();
        // Takes the first cache file whose name starts with "picked". Deleting it makes the second
        // upload fail, and it is written back at the end for later steps.
        File picked = screen.getCacheDir().listFiles((dir, name) -> name.startsWith("picked"))[0];
        picked.delete();
        click(screen, R.id.title_right);
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        Files.write(picked.toPath(), image);
    }

    /** The view of the home screen's tab that this fragment shows. */
    protected static View tab(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Raised when no fragment of that type is attached to the home screen.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Lays a list out in full and gives its row at this position. */
    protected static View row(RecyclerView list, int position) {
        // Fixes the width at 720 px and leaves the height unbounded, so every row is measured and
        // laid out and findViewByPosition can return any position, not just visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs work the click posted to the main thread, so the view state can be checked right
        // after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
