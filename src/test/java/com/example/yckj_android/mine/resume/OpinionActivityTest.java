/*
 * Opening OpinionActivity from a plain intent makes it a report screen. The test checks that an
 * empty report is refused, that an image picked through the bottom sheet is added to the image
 * grid, and that the sent report carries the uploaded image's location on the test server. It then
 * reads the stored file back to compare its size with the bytes written.
 */
package com.example.yckj_android.mine.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class OpinionActivityTest extends AppTestBase {

    @Test
    public void reportWithAnImageIsUploadedAndSent() throws Exception {
        Activity home = home("13200000001");
        // Without extras the screen shows its report title, as the next assert checks.
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class, new Intent(home, OpinionActivity.class)).setup().get();
        assertEquals("举报", text(opinion, R.id.title_text));
        click(opinion, R.id.title_right);
        // Empty report text is refused locally, before any upload or request.
        assertEquals("举报内容不能为空", ShadowToast.getTextOfLatestToast());

        // Permission is granted so that clicking the image slot opens the choice sheet and not a
        // permission request.
        shadowOf(opinion.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView images = opinion.findViewById(R.id.recycler);
        // Row 0 of the image grid is the slot that starts picking an image.
        row(images, 0).findViewById(R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        sheet.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(opinion).getNextStartedActivityForResult();
        // The first sheet item picks from content with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(opinion).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The grid grows from one to two items once the picked image is added.
        assertEquals(2, images.getAdapter().getItemCount());

        type(opinion, R.id.edittext, "职位信息不实");
        // Called with the same four bytes as the picked photo, before the report is sent.
        failedUploadsCloseTheSpinner(opinion, new byte[]{1, 2, 3, 4});
        click(opinion, R.id.title_right);
        waitFor(opinion::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        String sent = server.feedbackImages("职位信息不实");
        assertTrue(sent.startsWith("http://127.0.0.1:" + server.port() + "/files/"));
        // The file name is the part of the sent location after the last slash; the stored file
        // must hold exactly the 4 bytes written.
        assertEquals(4, server.file(sent.substring(sent.lastIndexOf('/') + 1)).length);
    }
}
