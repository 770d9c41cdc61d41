/*
 * Opens the position screen and its sibling screen with a position id and checks the loaded
 * details, similar positions, applying, following, reporting, the map pin, and the behaviour when
 * the id is unknown. open builds the screen with a fixed "value" extra, which is what the other
 * line shows, and waits for the name to load. popupItem opens the title-bar menu and returns one
 * of its items from the latest popup. Applying and following are checked again through freshly
 * opened instances, so the assertions read server state.
 */
package com.example.yckj_android.mine.resume.lecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.home.HomeActivity;
import com.example.yckj_android.mine.resume.OpinionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PositionIntroduceActivityTest extends AppTestBase {

    private static PositionIntroduceActivity open(HomeActivity home, String id) throws Exception {
        PositionIntroduceActivity position = Robolectric.buildActivity(PositionIntroduceActivity.class,
                new Intent(home, PositionIntroduceActivity.class).putExtra("id", id).putExtra("value", "浑南区|全职|本科")).setup().get();
        // The name is loaded asynchronously, so an empty name means the screen isn't ready yet.
        waitFor(() -> !text(position, R.id.name).isEmpty());
        return position;
    }

    private static TextView popupItem(PositionIntroduceActivity position, int id) {
        click(position, R.id.title_right_img);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void positionShowsItsDetailAndLikePositions() throws Exception {
        PositionIntroduceActivity position = open(home("13300000001"), "1");
        assertEquals("Java开发工程师", text(position, R.id.name));
        assertEquals("8K-12K", text(position, R.id.money));
        assertEquals("浑南区|全职|本科", text(position, R.id.other));
        assertEquals("东软科技", text(position, R.id.companyName));
        assertEquals(3, ((LabelsView) position.findViewById(R.id.labels)).getChildCount());
        RecyclerView like = position.findViewById(R.id.recyclerView);
        assertEquals(3, like.getAdapter().getItemCount());
        // Row 2 of the similar positions opens the other position screen, which loads its own
        // fields and also refuses to apply without a resume.
        row(like, 2).performClick();
        PositionIntroduceOtherActivity other = next(position, PositionIntroduceOtherActivity.class);
        waitFor(() -> text(other, R.id.name).equals("软件测试实习生"));
        assertEquals("甘井子区|实习|本科", text(other, R.id.other));
        click(other, R.id.tv_send);
        waitFor(() -> "请完善简历".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void applyNeedsAProfileThenIsRecorded() throws Exception {
        HomeActivity home = home("13300000002");
        PositionIntroduceActivity position = open(home, "4");
        // The apply label starts as "立即投递", is refused until a profile is completed, then reads
        // "已投递", both here and in a fresh instance.
        assertEquals("立即投递", text(position, R.id.tv_send));
        click(position, R.id.tv_send);
        waitFor(() -> "请完善简历".equals(ShadowToast.getTextOfLatestToast()));
        completeProfile(position, "赵六");
        click(position, R.id.tv_send);
        waitFor(() -> "投递成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已投递", text(position, R.id.tv_send));
        assertEquals("已投递", text(open(home, "4"), R.id.tv_send));
    }

    @Test
    public void positionIsCollectedUncollectedAndReported() throws Exception {
        HomeActivity home = home("13300000003");
        PositionIntroduceActivity position = open(home, "2");
        TextView collect = popupItem(position, R.id.tv2);
        assertEquals("关注", collect.getText().toString());
        collect.performClick();
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The popup's tv2 and the screen's own tv2 share an id. Following through the popup must
        // leave the screen's own label as "技能要求".
        assertEquals("技能要求", text(position, R.id.tv2));
        PositionIntroduceActivity again = open(home, "2");
        TextView uncollect = popupItem(again, R.id.tv2);
        assertEquals("取消关注", uncollect.getText().toString());
        uncollect.performClick();
        waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", popupItem(open(home, "2"), R.id.tv2).getText().toString());

        // The report item of the reopened screen's menu starts OpinionActivity.
        popupItem(again, R.id.tv3).performClick();
        assertEquals(OpinionActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPositionThatDidNotLoadOpensNothingAndIsNotApplied() throws Exception {
        HomeActivity home = home("13300000005");
        PositionIntroduceActivity missing = Robolectric.buildActivity(PositionIntroduceActivity.class,
                new Intent(home, PositionIntroduceActivity.class).putExtra("id", "999").putExtra("value", "浑南区|全职|本科")).setup().get();
        PositionIntroduceOtherActivity other = Robolectric.buildActivity(PositionIntroduceOtherActivity.class,
                new Intent(home, PositionIntroduceOtherActivity.class).putExtra("id", "999").putExtra("text", "浑南区|全职|本科")).setup().get();
        // Both screens get id 999, which the server doesn't know, and settle lets their loads fail
        // before they are clicked.
        settle();
        for (android.app.Activity screen : new android.app.Activity[]{missing, other}) {
            click(screen, R.id.title_right_img);
            click(screen, R.id.img);
            assertNull(shadowOf(screen).getNextStartedActivity());
            // The toasts are cleared before the apply click, so the awaited toast comes from this
            // click; the label must not change to applied.
            ShadowToast.reset();
            click(screen, R.id.tv_send);
            waitFor(() -> "职位不存在".equals(ShadowToast.getTextOfLatestToast()));
            assertNotEquals("已投递", text(screen, R.id.tv_send));
        }
    }

    @Test
    public void mapPinOpensTheWorkPlace() throws Exception {
        PositionIntroduceActivity position = open(home("13300000004"), "1");
        ViewGroup map = position.findViewById(R.id.bmapView);
        // The info window is the map view's last child, and clicking it opens the work place with
        // the same address.
        View infoWindow = map.getChildAt(map.getChildCount() - 1);
        assertEquals("沈阳市浑南区 1号楼", ((TextView) infoWindow.findViewById(R.id.tv_place)).getText().toString());
        infoWindow.performClick();
        WorkPlaceActivity workPlace = next(position, WorkPlaceActivity.class);
        assertEquals("沈阳市浑南区 1号楼", text(workPlace, R.id.tv_place));
        // d1 and d2 must equal the expected values within 1e-9.
        assertEquals(41.7412, workPlace.d1, 1e-9);
        assertEquals(123.4785, workPlace.d2, 1e-9);
    }
}
