/*
 * Builds the company screen directly from a company id and checks its loaded details, its list of
 * three positions, and the path into a position screen. It also checks that following is kept on
 * the server, which followed reads back through a separate fresh instance. A second test gives an
 * id the server doesn't know and clicks follow anyway.
 */
package com.example.yckj_android.mine.resume.lecture;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yckj_android.AppTestBase;
import com.example.yckj_android.R;
import com.example.yckj_android.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CompanyIntroduceActivityTest extends AppTestBase {

    @Test
    public void companyShowsItsPositionsAndIsFollowedAndUnfollowed() throws Exception {
        HomeActivity home = home("13400000001");
        CompanyIntroduceActivity company = Robolectric.buildActivity(CompanyIntroduceActivity.class,
                new Intent(home, CompanyIntroduceActivity.class).putExtra("id", "1")).setup().get();
        RecyclerView positions = company.findViewById(R.id.recyclerView);
        waitFor(() -> positions.getAdapter().getItemCount() == 3);
        assertEquals("东软科技", text(company, R.id.name));
        assertEquals("沈阳市浑南区创新路1号", text(company, R.id.local));
        assertEquals("Java开发工程师", rowText(positions, 0, R.id.name));
        assertEquals("关注", text(company, R.id.introduce));

        // The label changes at once, and settle lets the request finish before a fresh instance
        // reads the stored state. Labels: "关注" at first, "已关注" when followed, "关  注" with two
        // spaces after unfollowing.
        CheckBox follow = company.findViewById(R.id.introduce);
        follow.performClick();
        assertEquals("已关注", follow.getText().toString());
        settle();
        assertEquals(true, followed(company));
        follow.performClick();
        assertEquals("关  注", follow.getText().toString());
        settle();
        assertEquals(false, followed(company));

        row(positions, 1).performClick();
        PositionIntroduceActivity position = next(company, PositionIntroduceActivity.class);
        waitFor(() -> !text(position, R.id.other).isEmpty());
        // The position's other line is split on "|" and the third field is checked; for a value
        // such as "浑南区|全职|本科", index 2 is "本科".
        assertEquals("本科", text(position, R.id.other).split("\\|")[2]);
    }

    @Test
    public void aCompanyThatDidNotLoadTakesNoFollow() throws Exception {
        HomeActivity home = home("13400000002");
        CompanyIntroduceActivity missing = Robolectric.buildActivity(CompanyIntroduceActivity.class,
                new Intent(home, CompanyIntroduceActivity.class).putExtra("id", "99")).setup().get();
        // The failed load is signalled only by the toast. The follow click and the settled
        // background work that follow must complete without throwing, which is all this test asks.
        waitFor(() -> "公司不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(missing, R.id.introduce);
        settle();
    }

    /** Whether a fresh look at the company shows it followed, as the server holds it. */
    private static boolean followed(CompanyIntroduceActivity from) throws Exception {
        // Three positions being listed marks the fresh instance as loaded, and only then is its
        // follow box read.
        CompanyIntroduceActivity again = Robolectric.buildActivity(CompanyIntroduceActivity.class,
                new Intent(from, CompanyIntroduceActivity.class).putExtra("id", "1")).setup().get();
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        return ((CheckBox) again.findViewById(R.id.introduce)).isChecked();
    }
}
